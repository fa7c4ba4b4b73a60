/*
 * Binds course package rows: title, enrolment label, price, course hours, a bought badge and up to
 * three teacher avatars with names. Each row's data comes from one APIKeChengAllListBean handed in
 * by CommonRecyclerAdapter's convert callback along with the holder and position.
 */
package com.zalronix.anquantiku.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalronix.anquantiku.R;
import com.zalronix.anquantiku.base.common.CommonViewHolder;
import com.zalronix.anquantiku.base.common.adapter.CommonRecyclerAdapter;
import com.zalronix.anquantiku.httpbean.APIKeChengAllListBean;
import com.zalronix.anquantiku.utils.ListUtils;

import java.util.ArrayList;

public class CourseListAdapter extends CommonRecyclerAdapter<APIKeChengAllListBean> {

    public CourseListAdapter(Context mContext, ArrayList<APIKeChengAllListBean> mList, int mLayoutId) {
        super(mContext, mList, mLayoutId);
    }

    @Override
    public void convert(final CommonViewHolder holder, final APIKeChengAllListBean bean, int position) {
        TextView tvTitle = holder.getView(R.id.tvTitle);
        TextView tvBugCount = holder.getView(R.id.tvBugCount);
        TextView tvPrice = holder.getView(R.id.tvPrice);
        ImageView ivIsBuy = holder.getView(R.id.ivIsBuy);
        TextView tvTime = holder.getView(R.id.tvTime);
        TextView tv1 = holder.getView(R.id.tv1);
        ImageView iv1 = holder.getView(R.id.iv1);
        TextView tv2 = holder.getView(R.id.tv2);
        ImageView iv2 = holder.getView(R.id.iv2);
        TextView tv3 = holder.getView(R.id.tv3);
        ImageView iv3 = holder.getView(R.id.iv3);
        //课程名称
        tvTitle.setText(bean.getFangXiang() + bean.getPackageName());
        //报名个数
        if (bean.getBuyCount() > 100) {
            // Only counts above 100 are shown as a number; 100 or fewer show the new-product
            // label. For example, 101 shows "101人报名" but 100 shows "新品".
            tvBugCount.setText(bean.getBuyCount() + "人报名");
        } else {
            tvBugCount.setText("新品");
        }
        //价格
        tvPrice.setText(bean.getPrice() + "");

        // course_time2 is a format string whose placeholder takes the hour count as text, and the
        // result is prefixed with the class-hours label.
        tvTime.setText("课时：" + String.format(mContext.getString(R.string.course_time2), "" + bean.getCourseHour()));
        // Only the value 1 shows the bought badge; any other value hides it.
        if (1 == bean.getIsGouMai()) {
            ivIsBuy.setVisibility(View.VISIBLE);
        } else {
            ivIsBuy.setVisibility(View.GONE);
        }
        //如果有老师，加载老师图片
        if (ListUtils.isNotNull(bean.getTeacher()) && bean.getTeacher().size() > 0) {
            // Each of the three slots checks the teacher list size on its own. With two teachers,
            // slots one and two load, and slot three is cleared to no image and empty text so a
            // recycled row shows no earlier teacher. Teachers past the third are not shown.
            ListUtils.loadImage(mContext, iv1, bean.getTeacher().get(0).getTeacherImage());
            tv1.setText(bean.getTeacher().get(0).getTeacherName());
        } else {
            iv1.setImageDrawable(null);
            tv1.setText("");
        }
        if (ListUtils.isNotNull(bean.getTeacher()) && bean.getTeacher().size() > 1) {
            ListUtils.loadImage(mContext, iv2, bean.getTeacher().get(1).getTeacherImage());
            tv2.setText(bean.getTeacher().get(1).getTeacherName());
        } else {
            iv2.setImageDrawable(null);
            tv2.setText("");
        }
        if (ListUtils.isNotNull(bean.getTeacher()) && bean.getTeacher().size() > 2) {
            ListUtils.loadImage(mContext, iv3, bean.getTeacher().get(2).getTeacherImage());
            tv3.setText(bean.getTeacher().get(2).getTeacherName());
        } else {
            iv3.setImageDrawable(null);
            tv3.setText("");
        }
    }
}
