/*
 * Wraps an inflated layout holding an EditText, a show-password toggle, a clear button and a code
 * button, and sets them up for one of four input modes chosen by the p_input_type attribute. The
 * constructors read every styled attribute first and only then inflate and wire the children, so
 * all attribute fields must be filled before initViews runs. The view registers itself as the
 * EditText's TextWatcher. Each change toggles the clear button; in phone mode it also regroups the
 * digits as 3-4-4 with spaces and reports completion, and in password mode it deletes characters
 * in the CJK ideograph range. In code mode a click on the code button, if the GetCodeListener
 * allows it, disables the button and runs a lazily created countdown that rewrites the label on
 * each tick and re-enables the button in its onFinish.
 */
package com.solnovik.lib_common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solnovik.lib_common.R;
import com.solnovik.lib_common.timer.CodeCountDownTimer;
import com.solnovik.lib_common.timer.DensityUtils;
import com.solnovik.lib_common.widget.listener.GetCodeListener;
import com.solnovik.lib_common.widget.listener.InputCompleteListener;
import com.solnovik.lib_common.widget.listener.OnInputTextListener;

import java.text.MessageFormat;

/**
 * 支持PHONE PASSWORD CODE的EditText
 */
public class SuperEditText extends RelativeLayout implements TextWatcher {

    /**
     * Values of the p_input_type attribute that select the mode in initViews; any other value
     * falls into the default branch and behaves like TYPE_DEFAULT.
     */
    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_PHONE = 1;
    public static final int TYPE_PASSWORD = 2;
    public static final int TYPE_CODE = 3;

    /**
     * MessageFormat pattern used for the countdown label when p_code_text_enabled is empty or
     * lacks the {0} slot; the slot receives each tick's time string.
     */
    private String defaultCountdownFormat = "重新获取({0}s)";
    private String defaultGetCodeText = "获取验证码";
    /**
     * Label the code button shows once a countdown reaches onFinish.
     */
    private String defaultResendText = "重新获取";

    private GetCodeListener getCodeListener;
    private CodeCountDownTimer countDownTimer;
    private InputCompleteListener inputCompleteListener;
    private OnInputTextListener inputTextListener;

    private EditText etPText;
    private ImageView ivShowPass;
    private ImageView ivClear;
    private SuperButton sbCode;

    /**
     * Cleared by setCanEdit(false); while false, onTextChanged keeps the clear button hidden even
     * when text exists.
     */
    private boolean editable = true;
    /**
     * Starts false to match the masking transformation installed in password mode;
     * togglePasswordVisibility flips it after each swap.
     */
    private boolean passwordVisible = false;
    /**
     * One of the TYPE_ constants. It defaults to TYPE_PHONE when an AttributeSet is given, but
     * stays 0 (TYPE_DEFAULT) when the view is built without one.
     */
    private int inputType;
    private int imeOptions = 0;


    private int codeTextColorNormal;
    private int codeTextColorEnabled;
    private String codeTextNormal;
    private String codeTextEnabled;

    private String hint;
    private int hintColor;

    private int pTextColor;
    /**
     * Held in pixels; initViews applies it only when positive.
     */
    private int pTextSize;
    private Drawable leftIcon;
    private int drawablePadding;
    private Drawable clearIcon;

    private Drawable passwordShowIcon;
    private Drawable passwordHideIcon;
    /**
     * A value of zero or less installs no length filter.
     */
    private int maxLength;



    /**
     * Every field is read before initViews consumes them. When attrs is null none of the defaults
     * below apply, so colors stay 0 and drawables stay null. The TypedArray is recycled in finally
     * even if a read throws.
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        if (null != attrs) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SuperEditText);
            try {
                hint = ta.getString(R.styleable.SuperEditText_p_hint);
                hintColor = ta.getColor(R.styleable.SuperEditText_p_hint_color, Color.rgb(0x99, 0x99, 0x99));
                pTextColor = ta.getColor(R.styleable.SuperEditText_p_text_color, Color.rgb(0x25, 0x2c, 0x35));
                pTextSize = ta.getDimensionPixelSize(R.styleable.SuperEditText_p_text_size,
                        DensityUtils.dp2px(getContext(), 17));
                leftIcon = ta.getDrawable(R.styleable.SuperEditText_p_left_icon);
                drawablePadding = ta.getDimensionPixelOffset(R.styleable.SuperEditText_p_drawablePadding,0);
                clearIcon = ta.getDrawable(R.styleable.SuperEditText_p_clear_icon);
                inputType = ta.getInt(R.styleable.SuperEditText_p_input_type, TYPE_PHONE);

                // A missing show or hide attribute falls back to the library's bundled drawables,
                // so the toggle has an image for both states.
                passwordShowIcon = ta.getDrawable(R.styleable.SuperEditText_p_password_show_icon);
                if (null == passwordShowIcon) {
                    passwordShowIcon = getResources().getDrawable(R.drawable.icon_password_on, null);
                }
                passwordHideIcon = ta.getDrawable(R.styleable.SuperEditText_p_password_hide_icon);
                if (null == passwordHideIcon) {
                    passwordHideIcon = getResources().getDrawable(R.drawable.icon_password_off, null);
                }

                codeTextColorNormal = ta.getColor(R.styleable.SuperEditText_p_code_textcolor_normal, Color.parseColor("#0078ff"));
                codeTextColorEnabled = ta.getColor(R.styleable.SuperEditText_p_code_textcolor_enabled, Color.rgb(0x99, 0x99, 0x99));
                codeTextNormal = ta.getString(R.styleable.SuperEditText_p_code_text_normal);
                codeTextEnabled = ta.getString(R.styleable.SuperEditText_p_code_text_enabled);
                maxLength = ta.getInt(R.styleable.SuperEditText_p_max_length, 0);
                // Defaults to IME_NULL; it is applied at the end of initViews.
                imeOptions = ta.getInt(R.styleable.SuperEditText_android_imeOptions, EditorInfo.IME_NULL);
            } finally {
                ta.recycle();
            }
        }

        initViews();
    }

    public SuperEditText(Context context) {
        this(context, null);
    }

    public SuperEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }


    /**
     * 设置验证码模式
     */
    private void setupCodeMode() {
        // Digits-only input class for verification codes.
        etPText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // A custom countdown text is kept only when it contains "{0}"; an empty or placeholder-free
        // value falls back to the built-in countdown pattern.
        if (TextUtils.isEmpty(codeTextEnabled) || !codeTextEnabled.contains("{0}")) {
            codeTextEnabled = defaultCountdownFormat;
        }
        if (TextUtils.isEmpty(codeTextNormal)) {
            codeTextNormal = defaultGetCodeText;
        }
        sbCode.setVisibility(VISIBLE);
        // Each click goes through onCodeButtonClick, which may refuse the request.
        sbCode.setOnClickListener(v -> {
            onCodeButtonClick(v);
        });
    }



    /**
     * 初始化视图
     */
    private void initViews() {
        // Attaches the layout to this RelativeLayout; the findViewById calls below depend on the
        // ids defined in that layout.
        LayoutInflater.from(getContext()).inflate(R.layout.view_phone_edittext, this);
        etPText = findViewById(R.id.et_p_text);
        ivShowPass = findViewById(R.id.iv_showpass);
        ivClear = findViewById(R.id.iv_clear);
        sbCode = findViewById(R.id.sb_code);

        // 根据输入类型设置不同模式
        switch (inputType) {
            // Password mode uses the text class with the password variation and hides characters
            // through the transformation method, which togglePasswordVisibility swaps later.
            case TYPE_PASSWORD:
                etPText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                etPText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                ivShowPass.setImageDrawable(passwordHideIcon);
                ivShowPass.setVisibility(VISIBLE);
                break;
            case TYPE_CODE:
                setupCodeMode();
                break;
            case TYPE_PHONE:
                etPText.setInputType(InputType.TYPE_CLASS_PHONE);
                break;
            case TYPE_DEFAULT:
            default:
                etPText.setInputType(InputType.TYPE_CLASS_TEXT);
                break;
        }

        // 设置基本属性
        setHintColor(hintColor);
        setPTextColor(pTextColor);
        if (pTextSize > 0) {
            etPText.setTextSize(TypedValue.COMPLEX_UNIT_PX, pTextSize);
        }

        setLeftIcon(leftIcon);
        setClearIcon(clearIcon);

        if (!TextUtils.isEmpty(hint)) {
            etPText.setHint(hint);
        }

        // 设置监听器
        etPText.setOnFocusChangeListener((v, hasFocus) -> {
            onEditFocusChange(v, hasFocus);
        });

        // The view itself receives before, on and afterTextChanged, so any setText made inside
        // those callbacks re-enters them.
        etPText.addTextChangedListener(this);


        ivShowPass.setOnClickListener(v -> {
            onShowPassClick(v);
        });
        ivClear.setOnClickListener(v -> {
            onClearClick(v);
        });

        // Applied after the mode setup; setFilters replaces any filters the EditText already had.
        setMaxLength(maxLength);
        etPText.setImeOptions(imeOptions);

    }

    /**
     * 处理验证码按钮点击
     */
    private void onCodeButtonClick(View v) {
        // With a listener, its canGetCode() result decides. Without one, every click proceeds,
        // though performGetCode still ignores modes other than code.
        if (null != getCodeListener) {
            if (getCodeListener.canGetCode()) {
                performGetCode();
            }
        } else {
            performGetCode();
        }
    }

    /**
     * 处理编辑框焦点变化
     */
    private void onEditFocusChange(View v, boolean hasFocus) {
        // The clear button shows only while the field is focused and non-empty; losing focus hides
        // it.
        if (hasFocus && etPText.getText().length() > 0) {
            ivClear.setVisibility(VISIBLE);
        } else {
            ivClear.setVisibility(GONE);
        }
    }

    /**
     * 处理密码显示按钮点击
     */
    private void onShowPassClick(View v) {
        togglePasswordVisibility();
    }

    /**
     * 处理清除按钮点击
     */
    private void onClearClick(View v) {
        // Setting empty text re-enters onTextChanged, which hides the clear button.
        etPText.setText("");
    }

    /**
     * 设置最大输入长度
     */
    private void setMaxLength(int maxLength) {
        if (maxLength > 0) {
            // For example, maxLength 11 caps the field at 11 characters. The limit counts every
            // character in the field, including the spaces inserted in phone mode.
            InputFilter[] fArray = new InputFilter[1];
            fArray[0] = new InputFilter.LengthFilter(maxLength);
            etPText.setFilters(fArray);
        }
    }

    /**
     * 开始验证码倒计时
     */
    private void startCountDown() {
        // The timer is created on the first countdown and reused afterwards; its listener writes
        // into sbCode.
        if (null == countDownTimer) {
            countDownTimer = new CodeCountDownTimer(new CodeCountDownTimer.CountDownListener() {
                @Override
                public void onTick2(String tickTime) {
                    // Fills the {0} slot with the tick string; for example, the pattern "Retry
                    // ({0}s)" with tick "59" gives "Retry (59s)".
                    sbCode.setText(MessageFormat.format(codeTextEnabled, tickTime));
                }

                @Override
                public void onFinish() {
                    sbCode.setText(defaultResendText);
                    sbCode.enable();
                }
            });
        }
        countDownTimer.start();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Runs for every edit, including the nested calls triggered by setText below and by setPhone
     * and onClearClick.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // 处理不同输入类型的文本变化
        if (s.length() > 0 && editable) {
            ivClear.setVisibility(VISIBLE);
        } else {
            ivClear.setVisibility(GONE);
        }

        if (inputType == TYPE_PHONE) {
            // A count of 0 or 1 means a single deletion or a single typed character. Paste and
            // setText report larger counts, so the nested call from the setText below skips this
            // block instead of looping.
            if (count == 1 || count == 0) {
                String phone = etPText.getText().toString().replace(" ", "");
                // Removes a dangling separator: deleting the 4 from "138 4" leaves "138 " (4
                // characters, 3 digits), which is reset to "138".
                if (phone.length() <= 3 && s.toString().length() == 4) {
                    etPText.setText(phone);
                }
                // Four to seven digits become the first three, a space, then the rest; for
                // example, "1381" becomes "138 1".
                if (phone.length() > 3 && phone.length() < 8) {
                    etPText.setText(phone.substring(0, 3) + " " + phone.substring(3));
                }
                // Eight or more digits are grouped 3-4-rest; for example, "13812345" becomes "138
                // 1234 5".
                if (phone.length() > 7) {
                    etPText.setText(phone.substring(0, 3) + " " + phone.substring(3, 7) + " " + phone.substring(7));
                }
                // Moves the cursor back to the end after any regrouping.
                etPText.setSelection(etPText.getText().toString().length());
            }

            // Thirteen characters means 11 digits plus two spaces. Typing the 11th digit reaches
            // this check through the nested call: the outer call (count 1) runs setText("138 1234
            // 5678"), whose onTextChanged has count 13, so the listener receives "13812345678".
            if (count > 1 && etPText.getText().length() == 13) {
                if (null != inputCompleteListener) {
                    inputCompleteListener.onComplete(getContent());
                }
            }
        }

        // Notified on every call, so a keystroke that triggers regrouping notifies twice, once
        // from the outer call and once from the nested one.
        if (null != inputTextListener) {
            inputTextListener.input();
        }
    }


    @Override
    public void afterTextChanged(Editable s) {
        // Scans the text for characters in the CJK Unified Ideographs block (U+4E00 to U+9FFF) and
        // deletes them. Each delete edits the Editable in place and re-runs this watcher.
        if (inputType == TYPE_PASSWORD && s.length() > 0) {
            for (int i = 0; i < s.length(); i++) {
                char ch = s.charAt(i);
                if (ch >= 0x4e00 && ch <= 0x9fff) {
                    s.delete(i, i + 1);
                }
            }
        }
    }

    // ===== Public Methods =====

    public void clearInputFocus() {
        // Only drops focus; the focus listener then hides the clear button.
        etPText.clearFocus();
    }

    /**
     * Does nothing until a countdown has been started, because the timer is created lazily.
     */
    public void cancelCountDown() {
        if (null != countDownTimer) {
            countDownTimer.cancel();
        }
    }

    public void setCodeButtonVisible(boolean visible) {
        // Ignored outside code mode.
        if (inputType == TYPE_CODE && sbCode != null) {
            sbCode.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    public String getContent() {
        // Returns the field text without spaces, so "138 1234 5678" yields "13812345678"; returns
        // an empty string if the children are not yet set up.
        if (etPText == null) {
            return "";
        } else if (etPText.getText() == null) {
            return "";
        } else {
            return etPText.getText().toString().replace(" ", "");
        }
    }

    public EditText getEtPText() {
        return etPText;
    }

    public void requestInputFocus() {
        // Restores the focusability that setCanEdit(false) removes before asking for focus; the
        // editable flag is left unchanged.
        etPText.setFocusable(true);
        etPText.setFocusableInTouchMode(true);
        etPText.requestFocus();
    }

    public void togglePasswordVisibility() {
        // Shows plain text with the show icon, or masks it again with the hide icon. The cursor is
        // then moved to the end and the flag flipped, so each call undoes the previous one.
        if (!passwordVisible) {
            ivShowPass.setImageDrawable(passwordShowIcon);
            etPText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            ivShowPass.setImageDrawable(passwordHideIcon);
            etPText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        CharSequence text = etPText.getText();
        Selection.setSelection(etPText.getText(), text.length());
        passwordVisible = !passwordVisible;
    }

    /**
     * Turning editing off removes focusability and keeps the clear button hidden on later edits;
     * turning it on also requests focus.
     */
    public void setCanEdit(boolean canEdit) {
        this.editable = canEdit;
        if (canEdit) {
            etPText.setFocusableInTouchMode(true);
            etPText.setFocusable(true);
            etPText.requestFocus();
        } else {
            etPText.setFocusable(false);
            etPText.setFocusableInTouchMode(false);
        }
    }

    public void setClearIcon(Drawable drawable) {
        // A null drawable is ignored, leaving the current image in place.
        if (null != ivClear && null != drawable) {
            ivClear.setImageDrawable(drawable);
        }
    }

    public void setHintColor(int color) {
        if (null != etPText) {
            etPText.setHintTextColor(color);
        }
    }

    public void setLeftIcon(Drawable drawable) {
        // Places the icon on the left with its intrinsic bounds and the drawablePadding read from
        // attributes; a null drawable is ignored rather than removing an existing icon.
        if (null != etPText && null != drawable) {
            etPText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            etPText.setCompoundDrawablePadding(drawablePadding);
        }
    }

    public void setOnEditorActionListener(TextView.OnEditorActionListener listener) {
        etPText.setOnEditorActionListener(listener);
    }

    public void setOnGetCodeClickListener(GetCodeListener listener) {
        this.getCodeListener = listener;
    }

    public void setOnInputCompleteListener(InputCompleteListener listener) {
        this.inputCompleteListener = listener;
    }

    public void setOnInputTextListener(OnInputTextListener listener) {
        this.inputTextListener = listener;
    }

    public void setPTextColor(int color) {
        if (null != etPText) {
            etPText.setTextColor(color);
        }
    }

    public void setPTextSize(int textSize) {
        if (null != etPText) {
            // Unlike the p_text_size attribute, which is applied in pixels, this argument is taken
            // in dp.
            etPText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
        }
    }

    public void setPhone(String phone) {
        // Accepts only strings of exactly 11 characters and groups them 3-4-4, so "13812345678"
        // becomes "138 1234 5678". The setText re-enters onTextChanged with count 13, which in
        // phone mode fires the completion listener. Other lengths leave the field unchanged.
        if (!TextUtils.isEmpty(phone) && phone.length() == 11) {
            phone = phone.substring(0, 3) + " " + phone.substring(3, 7) + " " + phone.substring(7);
            etPText.setText(phone);
        }
    }

    public void performGetCode() {
        // Outside code mode this does nothing. In code mode it disables the button for the
        // countdown, and the listener's onFinish re-enables it.
        if (inputType == TYPE_CODE) {
            sbCode.disable();
            startCountDown();
        }
    }

    public void finishCountDown() {
        // Does nothing before the first countdown, because the timer is created lazily.
        if (countDownTimer != null) {
            countDownTimer.onFinish();
        }
    }
}
