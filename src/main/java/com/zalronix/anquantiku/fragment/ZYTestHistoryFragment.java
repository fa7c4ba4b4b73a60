/*
 * Shows one list of past test results. newInstance puts the subject id and paper type into the
 * arguments, initView wires the records list to a RecyclerView adapter, and loadData, run once by
 * BaseFragment, requests the history and passes every outcome to show. show refills the same
 * records list the adapter reads, switches the status view between content and empty, and then
 * refreshes the adapter.
 */
package com.zalronix.anquantiku.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalronix.anquantiku.R;
import com.zalronix.anquantiku.api.CollectionApi;
import com.zalronix.anquantiku.base.common.CommonViewHolder;
import com.zalronix.anquantiku.base.common.adapter.CommonRecyclerAdapter;
import com.zalronix.anquantiku.http.ResultCallback;
import com.zalronix.anquantiku.httpbean.ZYHistoricalTest;
import com.zalronix.anquantiku.utils.ListUtils;

import java.util.ArrayList;

/** The test history of one paper type for a subject, or the empty state. */
public class ZYTestHistoryFragment extends BaseFragment {
    private final ArrayList<ZYHistoricalTest.DataBean> records = new ArrayList<>();
    private RecyclerView.Adapter<?> adapter;

    public static ZYTestHistoryFragment newInstance(int subjectId, int type) {
        // Keeps the arguments in a Bundle so the values survive the system recreating the
        // fragment.
        Bundle args = new Bundle();
        args.putInt("subjectId", subjectId);
        args.putInt("type", type);
        ZYTestHistoryFragment fragment = new ZYTestHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_test_history;
    }

    @Override
    public void initView() {
        // Setting statusView here also lets BaseFragment's onHttpSuccess reveal the content.
        statusView = rootView.findViewById(R.id.multipleStatusView);
        RecyclerView recyclerView = rootView.findViewById(R.id.rv_test_history);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new CommonRecyclerAdapter<ZYHistoricalTest.DataBean>(context, records, R.layout.item_test_history) {
            @Override
            public void convert(CommonViewHolder holder, ZYHistoricalTest.DataBean bean, int position) {
                holder.setText(R.id.tv_test_name, bean.getPaperName());
                // Each row shows the add time, two spaces, the score label and the score.
                holder.setText(R.id.tv_test_info, bean.getAddTime() + "  得分：" + bean.getScore());
            }
        };
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void loadData() {
        new CollectionApi().getHistoricalTests("", requireArguments().getInt("subjectId"),
                requireArguments().getInt("type"), new ResultCallback<ZYHistoricalTest>() {
                    @Override
                    public void onSuccess(ZYHistoricalTest data) {
                        show(data);
                    }

                    @Override
                    public void onError(ZYHistoricalTest data) {
                        // An error answer is shown like a success, so any records it still carries
                        // appear. A failure passes null and always lands on the empty state.
                        show(data);
                    }

                    @Override
                    public void onFailure(String msg) {
                        show(null);
                    }
                });
    }

    private void show(ZYHistoricalTest data) {
        records.clear();
        if (data != null && ListUtils.isNotEmpty(data.getData())) {
            records.addAll(data.getData());
            statusView.showContent();
        } else {
            statusView.showEmpty();
        }
        // Because the list is cleared first, an empty or failed reload also removes old rows. The
        // adapter holds this same list, so notifyDataSetChanged is all it needs.
        adapter.notifyDataSetChanged();
    }
}
