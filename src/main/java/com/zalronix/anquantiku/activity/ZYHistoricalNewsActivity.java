/*
 * records backs the list adapter, selected holds the rows ticked in edit mode, and editing
 * switches the row icons and bottom bar on. Every change to these goes through refresh, which
 * redraws the rows and the selected-count label. load replaces records from the server on start
 * and on every pull, and deleteSelected removes rows only after the server accepts the delete. The
 * ButterKnife fields and onClick are bound by BaseActivity before initView runs.
 */
package com.zalronix.anquantiku.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalronix.anquantiku.R;
import com.zalronix.anquantiku.api.ConsultationHistoryApi;
import com.zalronix.anquantiku.api.ErrorRecordApiImpl;
import com.zalronix.anquantiku.base.common.CommonViewHolder;
import com.zalronix.anquantiku.base.common.adapter.CommonRecyclerAdapter;
import com.zalronix.anquantiku.http.ResultCallback;
import com.zalronix.anquantiku.httpbean.ZYAddressDelete;
import com.zalronix.anquantiku.httpbean.ZYConsultationHistroy;

import java.util.ArrayList;
import java.util.List;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * The user's news reading history. Pulling the list reloads it; in edit mode rows can be
 * selected, all of them at once, and the selected records deleted.
 */
public class ZYHistoricalNewsActivity extends BaseActivity {
    @BindView(R.id.tv_select_num)
    TextView mTvSelectNum;
    @BindView(R.id.delete)
    TextView mBtnDelete;
    @BindView(R.id.btn_delete)
    RelativeLayout btn_delete;
    @BindView(R.id.select_all)
    TextView mSelectAll;
    @BindView(R.id.top_title_right_delete)
    TextView top_title_right_delete;
    @BindView(R.id.ll_mycollection_bottom_dialog)
    LinearLayout mLlMycollectionBottomDialog;
    @BindView(R.id.acticity_historical_rv)
    RecyclerView activityConsultationRv;
    @BindView(R.id.activity_historical_ptr)
    PtrClassicFrameLayout activityHistoricalPtr;

    private final ArrayList<ZYConsultationHistroy.DataBean> records = new ArrayList<>();
    /**
     * Selected entries are the same objects as those in records, so contains, remove and removeAll
     * work through the beans' equals.
     */
    private final List<ZYConsultationHistroy.DataBean> selected = new ArrayList<>();
    private boolean editing;
    private RecyclerView.Adapter<?> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_historical_news;
    }

    @Override
    public void initView() {
        activityConsultationRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CommonRecyclerAdapter<ZYConsultationHistroy.DataBean>(this, records, R.layout.item_historical_news) {
            @Override
            public void convert(CommonViewHolder holder, ZYConsultationHistroy.DataBean bean, int position) {
                holder.setText(R.id.tv_news_title, bean.getTitle());
                holder.setText(R.id.tv_news_time, bean.getAddTime());
                ImageView select = holder.getView(R.id.iv_news_select);
                // The select icon shows only in edit mode, ticked when the row's bean is in
                // selected.
                select.setVisibility(editing ? View.VISIBLE : View.GONE);
                select.setImageResource(selected.contains(bean) ? R.drawable.ic_zn_select : R.drawable.ic_zn_normal);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Outside edit mode a row tap does nothing; inside it, remove returning
                        // false means the bean was not selected, so it is added.
                        if (editing) {
                            if (!selected.remove(bean)) {
                                selected.add(bean);
                            }
                            refresh();
                        }
                    }
                });
            }
        };
        activityConsultationRv.setAdapter(adapter);
        activityHistoricalPtr.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                load();
            }
        });
        // The first load runs without a pull gesture, yet its outcome still calls refreshComplete.
        load();
    }

    private void load() {
        new ConsultationHistoryApi().getConsultationHistory(new ResultCallback<ZYConsultationHistroy>() {
            @Override
            public void onSuccess(ZYConsultationHistroy data) {
                // Both lists are cleared because the new answer replaces every row, and a kept
                // selection could point at beans no longer listed; a null data list gives an empty
                // screen.
                records.clear();
                if (data.getData() != null) {
                    records.addAll(data.getData());
                }
                selected.clear();
                refresh();
                // Every outcome ends the pull indicator, so a failed load cannot leave it
                // spinning.
                activityHistoricalPtr.refreshComplete();
            }

            @Override
            public void onError(ZYConsultationHistroy data) {
                showMessage(data.getErrMsg());
                activityHistoricalPtr.refreshComplete();
            }

            @Override
            public void onFailure(String msg) {
                activityHistoricalPtr.refreshComplete();
            }
        });
    }

    private void refresh() {
        // The label shows the current count; for example, 3 ticked rows give 已选择3条.
        mTvSelectNum.setText("已选择" + selected.size() + "条");
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.btn_delete, R.id.select_all, R.id.top_title_right_delete, R.id.top_title_right_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_title_right_back:
                finish();
                break;
            case R.id.top_title_right_delete:
                // Entering or leaving edit mode always drops the selection; the button text,
                // bottom bar and row icons then follow the new mode.
                editing = !editing;
                selected.clear();
                top_title_right_delete.setText(editing ? "完成" : "编辑");
                mLlMycollectionBottomDialog.setVisibility(editing ? View.VISIBLE : View.GONE);
                refresh();
                break;
            case R.id.select_all:
                // Select all toggles: if every record is selected it clears, otherwise it selects
                // all. With 3 records, 3 selected clears to 0 and 2 selected goes to 3; with no
                // records both sizes are 0, so nothing changes.
                boolean all = selected.size() == records.size();
                selected.clear();
                if (!all) {
                    selected.addAll(records);
                }
                refresh();
                break;
            case R.id.btn_delete:
                deleteSelected();
                break;
            default:
                break;
        }
    }

    private void deleteSelected() {
        if (selected.isEmpty()) {
            showMessage("请选择要删除的记录");
            return;
        }
        // Snapshots the selection, so rows ticked or unticked while the request runs are not
        // removed when it returns.
        final List<ZYConsultationHistroy.DataBean> deleting = new ArrayList<>(selected);
        StringBuilder ids = new StringBuilder();
        for (ZYConsultationHistroy.DataBean bean : deleting) {
            // Joins the table ids with commas and no spaces; for example, ids 7 and 9 give "7,9".
            ids.append(ids.length() == 0 ? "" : ",").append(bean.getTableId());
        }
        new ErrorRecordApiImpl().deleteErrorRecord(ids.toString(), "ZiXunRecord", new ResultCallback<ZYAddressDelete>() {
            @Override
            public void onSuccess(ZYAddressDelete data) {
                // Rows leave the list only on success; onError shows the server's message, and a
                // failure leaves the list untouched.
                records.removeAll(deleting);
                selected.removeAll(deleting);
                refresh();
            }

            @Override
            public void onError(ZYAddressDelete data) {
                showMessage(data.getErrMsg());
            }

            @Override
            public void onFailure(String msg) {
            }
        });
    }
}
