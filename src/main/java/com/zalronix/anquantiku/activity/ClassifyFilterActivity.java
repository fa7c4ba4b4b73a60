/*
 * Keeps two lists, mine and more, each shown by its own three-column grid. Taps move entries
 * between them and redraw both grids, and the server's subject list seeds them in showData.
 * confirm persists mine through SiteConfig. The lists are the adapters' data, so they are changed
 * in place and never replaced.
 */
package com.zalronix.anquantiku.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import com.zalronix.anquantiku.R;
import com.zalronix.anquantiku.adapter.ClassifyFilterAdapter;
import com.zalronix.anquantiku.config.SiteConfig;
import com.zalronix.anquantiku.httpbean.ClassifyFilterBean;
import com.zalronix.anquantiku.httpbean.ClassifyFilterInfo;
import com.zalronix.anquantiku.presenter.ClassifyPresenter;
import com.zalronix.anquantiku.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the home's subjects: the chosen ones on top, the others below; a tap moves a subject
 * between the two (the one marked last stays). Confirming keeps the chosen list and returns it as
 * "mineClassifyList".
 */
public class ClassifyFilterActivity extends BaseActivity {
    private final ArrayList<ClassifyFilterInfo> mine = new ArrayList<>();
    private final ArrayList<ClassifyFilterInfo> more = new ArrayList<>();
    private ClassifyFilterAdapter mineAdapter;
    private ClassifyFilterAdapter moreAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_classify_filter;
    }

    @Override
    public void initView() {
        // The boolean marks which grid an adapter serves; both adapters hold the live lists, so
        // refresh only needs to notify them.
        mineAdapter = new ClassifyFilterAdapter(mine, true);
        moreAdapter = new ClassifyFilterAdapter(more, false);
        setUp(R.id.rv_mine_classify, mineAdapter);
        setUp(R.id.rv_more_classify, moreAdapter);
        mineAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // An entry whose isLast() is true cannot leave mine; any other entry moves to the
                // end of more.
                if (!mine.get(position).isLast()) {
                    more.add(mine.remove(position));
                    refresh();
                }
            }
        });
        moreAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Entries from more always join mine, appended at its end.
                mine.add(more.remove(position));
                refresh();
            }
        });
        findViewById(R.id.iv_classify_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tv_classify_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });
        // The request is sent after both adapters exist, so an answer reaching showData already
        // has grids to redraw.
        new ClassifyPresenter(this).getClassifyList(0);
    }

    private void setUp(int id, ClassifyFilterAdapter adapter) {
        RecyclerView recyclerView = findViewById(id);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(adapter);
    }

    private void refresh() {
        mineAdapter.notifyDataSetChanged();
        moreAdapter.notifyDataSetChanged();
    }

    @Override
    public void showData(Object data) {
        // A wrongly typed or empty answer leaves both lists as they were.
        if (!(data instanceof ClassifyFilterBean) || !ListUtils.isNotEmpty(((ClassifyFilterBean) data).getData())) {
            return;
        }
        List<ClassifyFilterInfo> all = ((ClassifyFilterBean) data).getData();
        List<ClassifyFilterInfo> saved = SiteConfig.getClassifyList();
        mine.clear();
        more.clear();
        // With no saved choice, only the first server subject starts chosen; a saved list, even an
        // empty one, is used as it stands. Example: server A, B, C with saved [B] gives mine [B]
        // and more [A, C].
        if (saved == null) {
            mine.add(all.get(0));
        } else {
            mine.addAll(saved);
        }
        for (ClassifyFilterInfo info : all) {
            if (!contains(mine, info)) {
                more.add(info);
            }
        }
        refresh();
    }

    /**
     * Matches by getSubjectID rather than equals, so a saved entry and a server entry with the
     * same id count as the same subject.
     */
    private static boolean contains(List<ClassifyFilterInfo> list, ClassifyFilterInfo info) {
        for (ClassifyFilterInfo item : list) {
            if (item.getSubjectID() == info.getSubjectID()) {
                return true;
            }
        }
        return false;
    }

    private void confirm() {
        // An empty choice is refused with a toast, and the screen stays open.
        if (mine.isEmpty()) {
            showMessage("请至少选择一个科目");
            return;
        }
        SiteConfig.setClassifyList(mine);
        // setResult must run before finish for the caller to receive the copied list.
        setResult(RESULT_OK, new Intent().putExtra("mineClassifyList", new ArrayList<>(mine)));
        finish();
    }
}
