/*
 * A reusable title bar. The constructor copies its TopBar layout attributes into fields, then init
 * builds the bar from the view_top_bar layout and applies each attribute that differs from its
 * default. Attributes must be read before init runs, because init only reads those fields and
 * nothing reads them afterwards. The bar listens to taps on its five children itself and forwards
 * each tap to the matching optional callback. Public setters change the child views directly after
 * construction.
 */
package com.garmelio.app.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garmelio.app.R;

public class TopBarView extends LinearLayout implements View.OnClickListener {
    private LinearLayout ll_top_bar;
    private TextView tv_top_title;
    private TextView tv_left;
    private TextView tv_right;
    private ImageView iv_left;
    private ImageView iv_right;


    /**
     * Raw attribute values, read only by init; for resource ids, text colors and size, 0 means the
     * attribute was absent, while bgColor uses Color.WHITE for that.
     */
    private int left_iv_res, right_iv_res, title_right_drawable;
    private String right_tv_string, left_tv_string, title_tv_string;
    private int bgColor, bg_drawable_res, titleColor, rightTextColor;
    private boolean isShowLeftIv;
    private float title_size;


    /**
     * Each callback stays null until its setter runs, and a null callback makes a tap on its child
     * do nothing, except on the left icon.
     */
    private OnLeftIvClickListener onLeftIvClickListener;
    private OnRightIvClickListener onRightIvClickListener;
    private OnRightTvClickListener onRightTvClickListener;
    private OnLeftTvClickListener onLeftTvClickListener;
    private OnTitleClickListener onTitleClickListener;

    /**
     * Reads the live text of the right label, so it reflects setRightTvText and
     * setRight_tv_string, not the right_tv_string field, which keeps the attribute value.
     */
    public String getRight_tv_string() {
        return tv_right.getText().toString();
    }

    public void setRight_tv_string(String right_tv_string) {
        tv_right.setText(right_tv_string);
    }

    public String getTitle_tv_string() {
        return tv_top_title.getText().toString();
    }

    public void setOnLeftIvClickListener(OnLeftIvClickListener onLeftIvClickListener) {
        this.onLeftIvClickListener = onLeftIvClickListener;
    }

    public void setOnRightTvClickListener(OnRightTvClickListener onRightTvClickListener) {
        this.onRightTvClickListener = onRightTvClickListener;
    }

    public void setOnLeftTvClickListener(OnLeftTvClickListener onLeftTvClickListener) {
        this.onLeftTvClickListener = onLeftTvClickListener;
    }

    public void setOnRightIvClickListener(OnRightIvClickListener onRightIvClickListener) {
        this.onRightIvClickListener = onRightIvClickListener;
    }

    public void setOnTitleClickListener(OnTitleClickListener onTitleClickListener) {
        this.onTitleClickListener = onTitleClickListener;
    }

    public void setTitle(String titleString) {
        tv_top_title.setText(titleString);
    }

    public void setRightTvText(String rightTvString) {
        tv_right.setText(rightTvString);
    }

    public void setLeftTvText(String left) {
        tv_left.setText(left);
    }

    public void setRightIvRes(int rightIvRes) {
        iv_right.setImageResource(rightIvRes);
    }

    /**
     * GONE also removes the icon from layout, and setRightIvRes does not bring it back, since no
     * method here makes it visible again.
     */
    public void setRightIvGone() {
        iv_right.setVisibility(GONE);
    }

    public void setLeftIvRes(int iv_left_res) {
        iv_left.setImageResource(iv_left_res);
    }

    public void setRightTvDisable() {
        tv_right.setEnabled(false);
    }

    public void setRightTvEnable() {
        tv_right.setEnabled(true);
    }

    public void setBgColor(int color) {
        ll_top_bar.setBackgroundColor(color);
    }

    public void setBgAlpha(float alpha) {
        ll_top_bar.setAlpha(alpha);
    }

    /**
     * A bar made in code takes the attribute constructor's defaults, as a layout tag with no
     * attributes would.
     */
    public TopBarView(Context context) {
        this(context, null);
    }

    public TopBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With null attrs, as from the one-argument constructor, every read below returns its
        // given default. The values are copied into fields because the array is recycled right
        // after and must not be read again.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TopBar);
        left_iv_res = typedArray.getResourceId(R.styleable.TopBar_left_iv, 0);
        right_iv_res = typedArray.getResourceId(R.styleable.TopBar_right_iv, 0);
        title_right_drawable = typedArray.getResourceId(R.styleable.TopBar_title_right_drawable, 0);
        right_tv_string = typedArray.getString(R.styleable.TopBar_right_tv_text);
        left_tv_string = typedArray.getString(R.styleable.TopBar_left_tv);
        title_tv_string = typedArray.getString(R.styleable.TopBar_title_text);
        // White doubles as the "not set" value, so a bar that asks for white explicitly keeps the
        // layout's own background.
        bgColor = typedArray.getColor(R.styleable.TopBar_bg_color, Color.WHITE);
        bg_drawable_res = typedArray.getResourceId(R.styleable.TopBar_bg_drawable, 0);
        // Because 0 marks an absent color, a fully transparent color, whose int is 0, cannot be
        // requested for the title or the right label.
        titleColor = typedArray.getColor(R.styleable.TopBar_title_color, 0);
        rightTextColor = typedArray.getColor(R.styleable.TopBar_right_tv_color, 0);
        isShowLeftIv = typedArray.getBoolean(R.styleable.TopBar_show_left_iv, true);
        // Read as a whole number and applied later in sp, so 18 gives an 18sp title, while 0 keeps
        // the size from the layout.
        title_size = typedArray.getInteger(R.styleable.TopBar_title_size, 0);
        typedArray.recycle();
        init(context);
    }


    private void init(Context context) {
        // The inflated layout is not attached here; addView at the end attaches it with full width
        // and content height, replacing the layout params it got during inflation.
        View view = LayoutInflater.from(context).inflate(R.layout.view_top_bar, this, false);
        ll_top_bar = view.findViewById(R.id.ll_top_bar);
        tv_top_title = view.findViewById(R.id.tv_top_title);
        tv_left = view.findViewById(R.id.tv_left);
        tv_right = view.findViewById(R.id.tv_right);
        iv_left = view.findViewById(R.id.iv_left);
        iv_right = view.findViewById(R.id.iv_right);
        // All five children share this bar as their click listener, and onClick tells them apart
        // by reference.
        tv_right.setOnClickListener(this);
        tv_left.setOnClickListener(this);
        iv_left.setOnClickListener(this);
        iv_right.setOnClickListener(this);
        tv_top_title.setOnClickListener(this);
        // Without left_iv the icon falls back to icon_back, so a left icon shows by default unless
        // show_left_iv is false.
        if (left_iv_res != 0) {
            iv_left.setImageResource(left_iv_res);
        } else {
            iv_left.setImageResource(R.drawable.icon_back);
        }
        if (right_iv_res != 0) {
            iv_right.setImageResource(right_iv_res);
        }
        if (!isShowLeftIv) {
            iv_left.setVisibility(GONE);
        }
        if (title_size != 0) {
            tv_top_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, title_size);
        }

        // Absent string attributes are null here, and TextView shows null as empty text, so unset
        // labels appear blank.
        tv_right.setText(right_tv_string);
        tv_left.setText(left_tv_string);
        tv_top_title.setText(title_tv_string);
        if (title_right_drawable != 0) {
            tv_top_title.setCompoundDrawablesWithIntrinsicBounds(0, 0, title_right_drawable, 0);
        }
        if (titleColor != 0) {
            tv_top_title.setTextColor(titleColor);
        }
        if (rightTextColor != 0) {
            tv_right.setTextColor(rightTextColor);
        }
        // When both bg_color and bg_drawable are given, the drawable is applied second and
        // replaces the color.
        if (bgColor != Color.WHITE) {
            ll_top_bar.setBackgroundColor(bgColor);
        }
        if (bg_drawable_res != 0) {
            ll_top_bar.setBackgroundResource(bg_drawable_res);
        }
        addView(view, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onClick(View v) {
        // The checks are independent, but a view matches at most one child, so at most one branch
        // acts per tap.
        if (v == iv_left) {
            if (onLeftIvClickListener != null) {
                onLeftIvClickListener.leftIvClick();
            } else {
                // Default back action: hide the soft keyboard for this window, then let the
                // Activity handle back. The cast requires the bar's context to be the Activity
                // itself.
                InputMethodManager imm = (InputMethodManager) this.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                Activity activity = (Activity) getContext();
                activity.onBackPressed();
            }
        }
        if (v == tv_left) {
            if (onLeftTvClickListener != null) {
                onLeftTvClickListener.leftTvClick();
            }
        }
        if (v == iv_right) {
            if (onRightIvClickListener != null) {
                onRightIvClickListener.rightIvClick();
            }
        }
        if (v == tv_right) {
            if (onRightTvClickListener != null) {
                onRightTvClickListener.rightTvClick();
            }
        }

        if (v == tv_top_title) {
            if (onTitleClickListener != null) {
                onTitleClickListener.titleClick();
            }
        }
    }

    /**
     * One callback interface per tappable child. They are nested here, so TopBarView2 needs its
     * own implementations.
     */
    public interface OnLeftIvClickListener {
        void leftIvClick();

    }

    public interface OnRightIvClickListener {
        void rightIvClick();
    }

    public interface OnRightTvClickListener {
        void rightTvClick();
    }

    public interface OnLeftTvClickListener {
        void leftTvClick();
    }

    public interface OnTitleClickListener {
        void titleClick();
    }
}
