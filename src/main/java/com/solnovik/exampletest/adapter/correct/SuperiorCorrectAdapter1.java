/*
 * Binds one row of a grading-record list showing a fixed essay type, the source, title, author,
 * creation time, a status label, a score and a score-band badge. The level text is parsed to an
 * integer once, and that number drives both the score's visibility and the badge choice. The
 * status code picks the label and, for status 1, replaces the score badge with an in-progress
 * image.
 */
package com.solnovik.exampletest.adapter.correct;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.correct.CorrectReCodeBean;
import com.solnovik.exampletest.utils.DateUtils;

import java.util.Date;
import java.util.List;

public class SuperiorCorrectAdapter1  extends BaseQuickAdapter<CorrectReCodeBean.DataBean.RowsBean, BaseViewHolder> {

    public SuperiorCorrectAdapter1(int layoutResId, @Nullable List<CorrectReCodeBean.DataBean.RowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CorrectReCodeBean.DataBean.RowsBean item) {
        //申论
        helper.setText(R.id.tv_sd_type,"申论");
        //来源
        helper.setText(R.id.tv_sources,item.getExam_title_());
        //题目
        helper.setText(R.id.tv_title,item.getCorrecting_title_());

        // Falls back to the anonymous name when the real name is empty or null.
        if(!TextUtils.isEmpty(item.getName_())){
            helper.setText(R.id.tv_author,item.getName_());
        }else{
            helper.setText(R.id.tv_author,item.getAnonymou_name_());
        }


        //创建时间
        helper.setText(R.id.tv_time, DateUtils.formatDateIso(new Date(item.getCreate_time_())));
        // The score defaults to 0, so a non-numeric or null level leaves it 0 and later checks
        // treat the row like an unscored item.
        int levelScore =0;

        try{
            //分数
            levelScore = Integer.parseInt(item.getLevel_());
        }catch (Exception e){

        }

        TextView tv_status = (TextView) helper.getView(R.id.tv_status);
        // Status 1 and 4 blank the label, 2 marks the essay as graded and 3 marks it as a top
        // essay.
        if(item.getStatus_().equals("1")){
            tv_status.setText("");
        }else if(item.getStatus_().equals("2")){
            tv_status.setText("已批改");
        }else if(item.getStatus_().equals("3")){
            tv_status.setText("佳作");
        }else if(item.getStatus_().equals("4")){
            tv_status.setText("");
        }


        //分数
        TextView tv_level= (TextView) helper.getView(R.id.tv_level);
        // The score is hidden only when it is 0 and status is not 2. INVISIBLE keeps its space in
        // the layout. For example, level "abc" with status 2 still shows 0.
        if(levelScore==0 && item.getStatus_().equals("2")==false){
            tv_level.setVisibility(View.INVISIBLE);
        }else{
            tv_level.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_level,""+levelScore);
        }


        ImageView imageView =(ImageView)helper.getView(R.id.iv_level);
        //批改中显示的图片
        if(item.getStatus_().equals("1")){
            // Status 1 shows the in-progress image whatever the score is.
            imageView.setImageResource(R.mipmap.iv_iscorrect);
        }else  if(levelScore> 81&& levelScore<=100){
            imageView.setImageResource(R.mipmap.group22);
        }else  if(levelScore> 60&& levelScore<=80){
            imageView.setImageResource(R.mipmap.group11);
        }else  if(levelScore> 30  && levelScore<= 60){
            imageView.setImageResource(R.mipmap.group55);
        }else  if(levelScore>= 0&& levelScore<=30){
            imageView.setImageResource(R.mipmap.group33);
        }else{
            // Scores outside the listed bands, such as negatives or values above 100, reuse the
            // top band's image.
            imageView.setImageResource(R.mipmap.group22);
        }

    }
}
