/*
 * Lays out one child ImageView per ImageInfo in a grid and loads each item's thumbnail into it
 * with Glide. setAdapter must come first: it sets the item and column counts, adds or removes
 * children so their number matches the list, and stores the list that onMeasure and onLayout
 * check. onMeasure derives each cell's width from the available width and its height from
 * aspectRatio, and onLayout places child i at row i / columns and column i % columns. ImageViews
 * are cached and reused when the list grows again.
 */
package com.solnovik.exampletest.widget.imageview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.widget.ninegrideview.ImageInfo;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.utils.MediaViewUtils;
import com.solnovik.exampletest.widget.ninegrideview.NineGridViewWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description:  展示图片布局
 */
public class OptionImageView extends ViewGroup{
    private int itemWidth;
    private int itemHeight;
    /**
     * Every ImageView created so far, in creation order; views removed from the layout stay here
     * so obtainImageView can hand them back.
     */
    private List<ImageView> imageViews=new ArrayList<>();
    private int spacing=3;
    private int defaultSize=250;
    private List<ImageInfo> items;
    private float aspectRatio=2.43f;
    private int itemCount;
    /**
     * Zero until setAdapter sets it; onMeasure and onLayout divide by it only once items is
     * non-null, and setAdapter stores items after setting columns.
     */
    private int columns;

    public OptionImageView(Context context) {
        this(context, null);
    }

    public OptionImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OptionImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public ImageView obtainImageView(int i) {
        ImageView imageView;
        // Indices below the cache size reuse an existing view; otherwise a new one is created and
        // appended.
        if (i < imageViews.size()) {
            imageView = imageViews.get(i);
        } else {
            imageView=new NineGridViewWrapper(getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setImageResource(R.drawable.ic_default_color);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

            imageViews.add(imageView);
        }
        return imageView;
    }
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        //如果没有adapter的话，不布局
        if(items==null){
            return;
        }

        int length=items.size();
        // Assumes one child per item in the same order, which setAdapter keeps; with 123px cells,
        // spacing 3 and one column, child 2 lands at row 2 with top = paddingTop + 126 * 2.
        for (int i=0;i<length;i++){
            ImageView imageView=(ImageView)getChildAt(i);
            //计算应该放的行和列
            int rowNum=i/columns;
            int columnsNum=i%columns;
            int left=getPaddingLeft() +(itemWidth+spacing)*columnsNum;
            int top=getPaddingTop()+(itemHeight+spacing)*rowNum;
            int right=left+itemWidth;
            int bottom=top+itemHeight;
            LogUtils.logDebugTagged("OptionImageView","getPaddingLeft()"+getPaddingLeft());
            LogUtils.logDebugTagged("OptionImageView","getPaddingTop()"+getPaddingTop());
            LogUtils.logDebugTagged("OptionImageView","left"+left);
            LogUtils.logDebugTagged("OptionImageView","top"+top);
            LogUtils.logDebugTagged("OptionImageView","right"+right);
            LogUtils.logDebugTagged("OptionImageView","bottom"+bottom);
            imageView.layout(left,top,right,bottom);
            // Runs on every layout pass, so each relayout issues a new Glide request per item.
            Glide.with(getContext()).load(items.get(i).getThumbnailUrl())
                    .apply(new RequestOptions()
                            .placeholder(R.mipmap.load_placeholder)//加载成功之前占位图
                            .error(R.mipmap.load_error))//加载错误之后的错误图
                    .into(imageView);
        }
    }

    //计算高度
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width=MeasureSpec.getSize(widthMeasureSpec);
        int height;
        if(items==null||items.size()<=0){
            height=0;
            setMeasuredDimension(width,height);
            return;
        }
        //计算每个图片宽高
        itemWidth=(width-getPaddingLeft()-getPaddingRight()-spacing*(columns-1))/columns;
        LogUtils.logDebugTagged("zzzzzzwww",itemWidth+"宽度");
        // itemHeight follows itemWidth through aspectRatio.
        itemHeight=(int)(itemWidth/aspectRatio);
        LogUtils.logDebugTagged("zzzzzzwww",itemHeight+"高度");
        // Stacks itemCount cells, which is the row count while columns is 1: a 300px width with no
        // padding gives itemWidth 300 and itemHeight (int)(300 / 2.43) = 123, so three items need
        // 3 * 123 + 3 * 2 = 375 plus vertical padding.
        height=itemHeight*itemCount+spacing*(itemCount-1)+getPaddingTop()+getPaddingBottom();
        // itemWidth excludes padding and spacing, so the total stays within the spec size.
        width=itemWidth*columns+spacing*(columns-1)+getPaddingLeft()+getPaddingRight();
        //设置高度
        setMeasuredDimension(width,height);

    }


    public void setAdapter(List<ImageInfo> items){

        // An empty or null list hides the view but keeps the previous list and children, so the
        // next call compares against that older list.
        if(items==null||items.isEmpty()){

            this.setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        //总个数
        itemCount = items.size();
        LogUtils.logDebugTagged("zzzzzzwww",itemCount+"个数");
        // Fixed to a single column, so the items stack vertically.
        columns =1;

        //刷新时直接移除多余的ImageView

        if(this.items==null){
            for (int i = 0; i< itemCount; i++){
                ImageView imageView=obtainImageView(i);
                if(imageView==null){
                    return;
                }
                LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(MediaViewUtils.dipToPx(10.0F),MediaViewUtils.dipToPx(10.0F),MediaViewUtils.dipToPx(10.0F),MediaViewUtils.dipToPx(10.0F));
                addView(imageView,layoutParams);
            }
        }else{
            // Later calls only add or remove children at the end so the count matches the new
            // list; kept children get the new thumbnails at the next layout.
            int oldViewCount=this.items.size();
            if(oldViewCount>itemCount){
                //移除不需要的view
                removeViews(itemCount,oldViewCount-itemCount);
            }else if(oldViewCount<itemCount){

                //不够就添加
                for(int i=oldViewCount;i<itemCount;i++){
                    ImageView imageView=obtainImageView(i);
                    if(imageView==null){
                        return;
                    }
                    LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(MediaViewUtils.dipToPx(10.0F),MediaViewUtils.dipToPx(10.0F),MediaViewUtils.dipToPx(10.0F),MediaViewUtils.dipToPx(10.0F));
                    addView(imageView, layoutParams);
                }
            }
        }

        // Stored last, after the children match, since onMeasure and onLayout read this list and
        // its size.
        this.items = items;

        //重新布局
        requestLayout();
    }
}
