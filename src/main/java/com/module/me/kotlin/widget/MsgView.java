package com.module.me.kotlin.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.me.R;

public class MsgView extends RelativeLayout {

    private ImageView mIvTop;
    private TextView mTvContent;
    private TextView mRedText;
    private String mRed;
    private String mContent;
    private int mTopImg;
    private Context mContext;

    public MsgView(Context context) {
        super(context);
    }

    public MsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        parseAttr(attrs);
        initView();
    }

    public MsgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void initView() {

        mIvTop = LayoutInflater.from(mContext).inflate(R.layout.layout_msg_point, this).findViewById(R.id.iv_top);
        mTvContent = findViewById(R.id.tv_content);
        mRedText = findViewById(R.id.tv_red);
        setImg(mTopImg);
        setContent(mContent);
        mRed = "";
        setRed(mRed);
    }

    public void setRed(String red) {
        mRed = red;
        if (mRed.equals("")) {
            mRedText.setVisibility(GONE);
        } else {
            int i = Integer.valueOf(mRed);
            if (i <= 0) {
                mRedText.setVisibility(GONE);
            } else if (i > 0 && i <= 99) {
                mRedText.setText(mRed);
                mRedText.setVisibility(VISIBLE);
            } else {
                mRedText.setText("99+");
                mRedText.setVisibility(VISIBLE);
            }
        }

    }


    public void setVisibility(boolean b) {
        mRedText.setVisibility(b ? VISIBLE : GONE);
    }

    private void setImg(int img) {
        mTopImg = img;
        mIvTop.setImageResource(mTopImg);
    }

    private void setContent(String content) {
        mContent = content;
        mTvContent.setText(mContent);
    }

    private void parseAttr(AttributeSet attrs) {
        TypedArray attributes = mContext.getTheme().obtainStyledAttributes(attrs, R.styleable.MsgView, 0, 0);
        mContent = attributes.getString(R.styleable.MsgView_contentText);
        mTopImg = attributes.getResourceId(R.styleable.MsgView_topImg, 0);
    }


}
