/*
 * Two-level tree adapter for home paper chapters, with FirstChapterProvider for top nodes and
 * SecondChapterProvider for child nodes, chosen by getItemType. It routes both providers'
 * callbacks to one outward OnHomePaperClickListener. It also remembers the id of the last top
 * chapter expanded, so a child tap can report which top chapter it belongs to.
 */
package com.zalronix.anquantiku.adapter;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.zalronix.anquantiku.httpbean.HomePaperFirstInfo;
import com.zalronix.anquantiku.httpbean.HomePaperSecondInfo;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class HomePaperAdapter extends BaseNodeAdapter {

    /**
     * Payload passed to expand when a top chapter opens.
     */
    public static final int EXPAND_PAYLOAD = 110;

    private OnHomePaperClickListener listener;
    /**
     * Set only when a top chapter with children is expanded, not on collapse. It stays null until
     * the first expand, and a child tap reports whatever id was stored last.
     */
    private String bigChapterId;
    private FirstChapterProvider firstProvider;
    private SecondChapterProvider secondProvider;

    public HomePaperAdapter() {
        firstProvider = new FirstChapterProvider();
        addNodeProvider(firstProvider);
        secondProvider = new SecondChapterProvider();
        addNodeProvider(secondProvider);
        firstProvider.setListener(new FirstChapterProvider.OnFirstChapterListener() {
            @Override
            public void onFirstChapterClick(HomePaperFirstInfo info) {
                if (listener != null) {
                    listener.onFirstChapterClick(info);
                }
            }

            @Override
            public void onChapterIdChanged(String chapterId) {
                bigChapterId = chapterId;
            }
        });
        secondProvider.setListener(new SecondChapterProvider.OnSecondChapterListener() {
            @Override
            public void onSecondChapterClick(HomePaperSecondInfo info) {
                if (listener != null) {
                    listener.onSecondChapterClick(bigChapterId, info);
                }
            }
        });
    }

    @Override
    protected int getItemType(@NotNull List<? extends BaseNode> data, int position) {
        BaseNode item = data.get(position);
        // Returns 1 and 2 to match the providers' getItemViewType values; any other node type gets
        // -1, for which no provider is registered here.
        if (item instanceof HomePaperFirstInfo) {
            return 1;
        } else if (item instanceof HomePaperSecondInfo) {
            return 2;
        }
        return -1;
    }

    public void setOnHomePaperClickListener(OnHomePaperClickListener listener) {
        this.listener = listener;
    }

    public interface OnHomePaperClickListener {
        void onFirstChapterClick(HomePaperFirstInfo info);
        void onSecondChapterClick(String bigChapterId, HomePaperSecondInfo info);
    }
}
