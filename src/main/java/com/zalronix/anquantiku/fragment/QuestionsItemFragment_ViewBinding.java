/*
 * Connects QuestionsItemFragment to its layout for Butter Knife. The constructor looks up four
 * views and stores them in the fragment's fields. It also gives eight clickable views a debouncing
 * listener that forwards each click to the fragment's onClick. Each clickable view is kept in a
 * field of its own so that unbind can detach its listener later. unbind may run only once; a
 * second call throws IllegalStateException.
 */
package com.zalronix.anquantiku.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalronix.anquantiku.R;
import com.zalronix.anquantiku.customview.rvbanner.AutoPlayRecyclerView;

public class QuestionsItemFragment_ViewBinding implements Unbinder {
  private QuestionsItemFragment target;

  private View dryCompetitionView;
  private View yearTopicView;
  private View homeChapterView;
  private View intelligentTestView;
  private View studyReportView;
  private View errorView;
  private View collectionView;
  private View historyView;

  /**
   * findRequiredView and findRequiredViewAsType throw when an id is missing from source or has the
   * wrong view type, so the layout must contain all twelve ids.
   */
  @UiThread
  public QuestionsItemFragment_ViewBinding(final QuestionsItemFragment target, View source) {
    this.target = target;

    View view;
    target.mRvChapter = Utils.findRequiredViewAsType(source, R.id.rvChapter, "field 'mRvChapter'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.autoPlayRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvBanner, "field 'autoPlayRecyclerView'", AutoPlayRecyclerView.class);
    target.tvBackTime = Utils.findRequiredViewAsType(source, R.id.tvBackTime, "field 'tvBackTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.year_topic, "method 'onClick'");
    yearTopicView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // posted back, so a fast double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_questions_dry_competition, "method 'onClick'");
    dryCompetitionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_chapter, "method 'onClick'");
    homeChapterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.Intelligent_test, "method 'onClick'");
    intelligentTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.Study_Report, "method 'onClick'");
    studyReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_Error, "method 'onClick'");
    errorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_collection, "method 'onClick'");
    collectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_history, "method 'onClick'");
    historyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionsItemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvChapter = null;
    // After this, the fragment's finishRefreshing sees a null smartRefreshLayout and skips
    // finishRefresh.
    target.smartRefreshLayout = null;
    target.autoPlayRecyclerView = null;
    target.tvBackTime = null;

    // Each listener is removed so the view no longer holds an anonymous listener, since every such
    // listener captures the fragment through target.
    yearTopicView.setOnClickListener(null);
    yearTopicView = null;
    dryCompetitionView.setOnClickListener(null);
    dryCompetitionView = null;
    homeChapterView.setOnClickListener(null);
    homeChapterView = null;
    intelligentTestView.setOnClickListener(null);
    intelligentTestView = null;
    studyReportView.setOnClickListener(null);
    studyReportView = null;
    errorView.setOnClickListener(null);
    errorView = null;
    collectionView.setOnClickListener(null);
    collectionView = null;
    historyView.setOnClickListener(null);
    historyView = null;
  }
}
