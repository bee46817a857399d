/*
 * Robolectric tests of the account screens. Most tests fill SuperEditText fields through type,
 * tick the agreement box and click, then check the next started activity, the exact request lines
 * the backend recorded, toasts or stored preferences. serve writes the login and questionnaire
 * answers and starts the backend before every test, and stop shuts it after, so each test gets its
 * own folder and server. Some tests add further answer files before their screen requests them.
 * Each screen is built with Robolectric, either from the intent the previous one started or
 * directly when no extras are needed.
 */
package com.solnovik.exampletest.ui.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.solnovik.exampletest.testing.AppTests.findText;
import static com.solnovik.exampletest.testing.AppTests.startBackend;
import static com.solnovik.exampletest.testing.AppTests.waitFor;
import static com.solnovik.exampletest.testing.AppTests.write;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.solnovik.backend.BackendStandIn;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.login.SelectBean;
import com.solnovik.exampletest.ui.activity.ChooseProvinceActivity1;
import com.solnovik.exampletest.utils.AppPrefs;
import com.solnovik.lib_common.widget.SuperEditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/** Signing in (SMS code, password, the agreement page from its link), registering, resetting a password and the first-time profile, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    /**
     * Holds the JSON answer files the backend reads; it is fresh for each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Started in serve and stopped in stop, so it is set for the whole of every test.
     */
    private BackendStandIn backend;

    @Before
    public void serve() throws Exception {
        // The login answer carries the token user-token, which the SMS test later expects in
        // AppPrefs, and status 0.
        write(folder.getRoot(), "oauth/v1/login.json", "{\"code\":\"0000\",\"msg\":\"ok\",\"data\":{\"accessToken\":\"user-token\",\"userId\":\"8\",\"status\":0}}");
        // Four questions, of which only q1 and q4 have options; q4's option 41 is the answer the
        // last profile step sends.
        write(folder.getRoot(), "manager/v1/questionnaire.json", "{\"code\":\"0000\",\"msg\":\"ok\",\"data\":["
                + "{\"id\":\"q1\",\"options\":[{\"id\":\"11\",\"content\":\"Student\"}]},{\"id\":\"q2\"},{\"id\":\"q3\"},"
                + "{\"id\":\"q4\",\"options\":[{\"id\":\"41\",\"content\":\"Just started\"}]}]}");
        backend = startBackend(folder.getRoot());
    }

    @After
    public void stop() {
        backend.stop();
    }

    /**
     * Writes into the inner EditText of a SuperEditText, because the wrapper itself is not a text
     * field; the id must belong to a SuperEditText or the cast fails.
     */
    private static void type(Activity activity, int id, String text) {
        ((SuperEditText) activity.findViewById(id)).getEtPText().setText(text);
    }

    /**
     * Polls for the next activity started from this one, because some screens start it only after
     * a request returns; getNextStartedActivity consumes the intent, so each call sees the
     * following one.
     */
    private static Intent next(Activity activity) throws InterruptedException {
        return waitFor(() -> shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void phoneAndSmsCodeSignInStoresTheTokenAndOpensTheProfile() throws Exception {
        CodeLoginActivity login = Robolectric.buildActivity(CodeLoginActivity.class).setup().get();
        // The send-code button is a child of the code field, so it is looked up inside it; clicked
        // before a phone is typed, it must only show a toast.
        login.findViewById(R.id.setCode).findViewById(R.id.sb_code).performClick();
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());

        type(login, R.id.setPhone, "13800138000");
        // With a phone typed, the same click sends the captcha request with type UA, which is
        // checked below.
        login.findViewById(R.id.setCode).findViewById(R.id.sb_code).performClick();
        type(login, R.id.setCode, "123456");
        // The agreement box is ticked before sign-in, as in every sign-in test here.
        login.findViewById(R.id.checkBox).performClick();
        login.findViewById(R.id.sbLogin).performClick();

        Intent profile = next(login);
        assertEquals(SetUserInfoActivity.class.getName(), profile.getComponent().getClassName());
        // Requests are recorded as method, path and body, so contains needs the exact JSON, key
        // order included.
        assertTrue(backend.requests().contains("POST /oauth/v1/captcha/send {\"account\":\"13800138000\",\"captchaType\":\"UA\"}"));
        assertTrue(backend.requests().contains("POST /oauth/v1/login {\"account\":\"13800138000\",\"code\":\"123456\",\"authType\":\"MC\"}"));
        // AppPrefs must now hold the token from the served login answer.
        assertEquals("user-token", AppPrefs.getToken());
    }

    @Test
    public void theAgreementLinkOnTheLoginOpensTheRegistrationAgreementPage() throws Exception {
        CodeLoginActivity login = Robolectric.buildActivity(CodeLoginActivity.class).setup().get();
        TextView line = login.findViewById(R.id.loginAgreement);
        // The clickable span is found by the offset of its link text; getSpans with equal start
        // and end returns the spans covering that point, and the first one is clicked as a tap on
        // the link would.
        int link = line.getText().toString().indexOf("用户协议");
        ((Spanned) line.getText()).getSpans(link, link, ClickableSpan.class)[0].onClick(line);
        Intent page = next(login);
        assertEquals(RegisterTextActivity.class.getName(), page.getComponent().getClassName());

        RegisterTextActivity agreement = Robolectric.buildActivity(RegisterTextActivity.class, page).setup().get();
        // The agreement is loaded from the app's assets, and the WebView is found by searching the
        // container's children because it sits inside it.
        assertEquals("file:///android_asset/register.html", shadowOf(webView(agreement.findViewById(R.id.container))).getLastLoadedUrl());
        // The asset's content is read directly, because the shadow WebView records the URL but
        // renders nothing.
        try (InputStream html = agreement.getAssets().open("register.html")) {
            assertTrue(new String(html.readAllBytes(), StandardCharsets.UTF_8).contains("用户注册协议"));
        }
    }

    /**
     * Depth-first search that returns the first WebView at or below view, or null when there is
     * none; the loop condition also guards the cast, so a view that is not a group yields null.
     */
    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void firstTimeProfileSendsTheNicknameAndAnswersThenLogsIn() throws Exception {
        // The profile screen reads the phone and status extras from its starting intent.
        Intent intent = new Intent().putExtra("phone", "13800138000").putExtra("status", 0);
        SetUserInfoActivity profile = Robolectric.buildActivity(SetUserInfoActivity.class, intent).setup().get();
        type(profile, R.id.setNickName, "Ming");
        profile.findViewById(R.id.sbLogin).performClick();
        // Submitting the nickname sends updateMessage with the name and moves on to the first
        // status step.
        assertEquals(StatusFirstActivity.class.getName(), next(profile).getComponent().getClassName());
        assertTrue(backend.requests().stream().anyMatch(r -> r.startsWith("POST /oauth/v1/updateMessage") && r.contains("\"name\":\"Ming\"")));

        // The third step is built directly, without passing through the first and second, and
        // shows the served option of q4.
        StatusThirdActivity last = Robolectric.buildActivity(StatusThirdActivity.class).setup().get();
        ((View) waitFor(() -> findText(last.getWindow().getDecorView(), "Just started")).getParent()).performClick();
        last.findViewById(R.id.btn_next).performClick();
        // isLoggedIn is mapped to null while it is false, so waitFor keeps polling until the
        // answer has been handled.
        assertTrue(waitFor(() -> AppPrefs.isLoggedIn() ? true : null));
        // The answer names q4 with its single option 41, sent as a list.
        assertTrue(backend.requests().contains("POST /manager/v1/questionnaire/answer {\"id\":\"q4\",\"optionId\":[\"41\"]}"));
    }

    @Test
    public void passwordSignInSendsThePasswordAndOpensTheProfile() throws Exception {
        PasswordLoginActivity login = Robolectric.buildActivity(PasswordLoginActivity.class).setup().get();
        type(login, R.id.setPhone, "13800138000");
        type(login, R.id.setPassword, "abc123");
        login.findViewById(R.id.checkBox).performClick();
        login.findViewById(R.id.sbLogin).performClick();

        assertEquals(SetUserInfoActivity.class.getName(), next(login).getComponent().getClassName());
        // Password sign-in uses the same login endpoint, with the password in code and authType MP
        // instead of MC.
        assertTrue(backend.requests().contains("POST /oauth/v1/login {\"account\":\"13800138000\",\"code\":\"abc123\",\"authType\":\"MP\"}"));
    }

    @Test
    public void registeringChecksTheCodeThenSendsTheNewPasswordAndOpensTheProfile() throws Exception {
        // register.json is written inside this test, so only this test serves a register answer,
        // to a backend that is already running.
        write(folder.getRoot(), "oauth/v1/register.json", "{\"code\":\"0000\",\"msg\":\"ok\",\"data\":{\"accessToken\":\"new-token\",\"userId\":\"2\",\"status\":0}}");
        RegistActivity regist = Robolectric.buildActivity(RegistActivity.class).setup().get();
        type(regist, R.id.setPhone, "13900139000");
        type(regist, R.id.setCode, "123456");
        regist.findViewById(R.id.checkBox).performClick();
        // This first step only checks the code; the password screen comes next.
        regist.findViewById(R.id.sbLogin).performClick();
        Intent setPassword = next(regist);
        assertEquals(SetPasswordActivity.class.getName(), setPassword.getComponent().getClassName());

        SetPasswordActivity password = Robolectric.buildActivity(SetPasswordActivity.class, setPassword).setup().get();
        type(password, R.id.setPassword, "pass123");
        type(password, R.id.setConfirmPassword, "pass123");
        password.findViewById(R.id.sbConfirm).performClick();
        assertEquals(SetUserInfoActivity.class.getName(), next(password).getComponent().getClassName());
        // The captcha check is matched loosely, by endpoint and phone, while the register body is
        // matched exactly.
        assertTrue(backend.requests().stream().anyMatch(r -> r.startsWith("POST /oauth/v1/captcha/check") && r.contains("\"13900139000\"")));
        assertTrue(backend.requests().contains("POST /oauth/v1/register {\"account\":\"13900139000\",\"password\":\"pass123\",\"ensurePassword\":\"pass123\"}"));
    }

    @Test
    public void aForgottenPasswordIsSetAgainWithTheSmsCodeOnceBothEntriesMatch() throws Exception {
        ForgetPasswordActivity reset = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        type(reset, R.id.setPhone, "13800138000");
        reset.findViewById(R.id.setCode).findViewById(R.id.sb_code).performClick();
        type(reset, R.id.setCode, "654321");
        type(reset, R.id.setPassword, "abc1234");
        // The two entries differ only in the last character, 1234 against 1235, so the first
        // confirm must stop at the mismatch toast.
        type(reset, R.id.setConfirmPassword, "abc1235");
        reset.findViewById(R.id.sbConfirm).performClick();
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());

        // Drains the main looper's pending tasks before the second attempt.
        shadowOf(Looper.getMainLooper()).idle();
        type(reset, R.id.setConfirmPassword, "abc1234");
        reset.findViewById(R.id.sbConfirm).performClick();
        // The success toast is polled because it comes only after the update request returns;
        // mapping to null keeps waitFor waiting.
        assertTrue(waitFor(() -> "密码修改成功".equals(ShadowToast.getTextOfLatestToast()) ? true : null));
        // Resetting sends the captcha with type UP, where sign-in uses UA.
        assertTrue(backend.requests().contains("POST /oauth/v1/captcha/send {\"account\":\"13800138000\",\"captchaType\":\"UP\"}"));
        assertTrue(backend.requests().contains("POST /oauth/v1/password/update {\"account\":\"13800138000\",\"code\":\"654321\","
                + "\"password\":\"abc1234\",\"ensurePassword\":\"abc1234\"}"));
    }

    @Test
    public void theOlderSecondStatusStepStoresThePickedPlansThenOpensTheProvinces() throws Exception {
        // This older screen reads a differently shaped answer: state and msg, with select_list
        // items keyed by serial_number_.
        write(folder.getRoot(), "app_user/ass/user/find_plan_test_list.json", "{\"state\":1,\"msg\":\"ok\",\"data\":{\"select_list\":["
                + "{\"serial_number_\":\"3\",\"content_\":\"Civil service\"},{\"serial_number_\":\"7\",\"content_\":\"Public institution\"}]}}");
        com.solnovik.exampletest.ui.activity.StatusSecondActivity second =
                Robolectric.buildActivity(com.solnovik.exampletest.ui.activity.StatusSecondActivity.class).setup().get();
        second.findViewById(R.id.recyclerView).setVisibility(View.VISIBLE); // the layout it shares with the newer step hides its list
        ((View) waitFor(() -> findText(second.getWindow().getDecorView(), "Public institution")).getParent()).performClick();
        second.findViewById(R.id.btn_next).performClick();
        assertEquals(com.solnovik.exampletest.ui.activity.ChooseProvinceActivity.class.getName(), next(second).getComponent().getClassName());
        // Only serial 7, the item that was clicked, is sent in the stored list.
        assertTrue(backend.requests().contains("POST /app_user/ass/user/insert_plan_test {\"serial_number_list_\":[\"7\"]}"));
    }

    @Test
    public void theProvinceScreenHandsThePickedProvinceBackToItsCaller() throws Exception {
        // A plain Activity acts as the caller, so the province screen's result can be read from
        // its shadow.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // show starts the province screen from caller, so its intent is taken from caller's
        // shadow.
        ChooseProvinceActivity1.show(caller);
        ChooseProvinceActivity1 provinces = Robolectric.buildActivity(ChooseProvinceActivity1.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        waitFor(() -> findText(provinces.getWindow().getDecorView(), "北京市")).performClick();
        provinces.findViewById(R.id.btn_next).performClick();
        // Drains pending main-looper work before the result code and intent are read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Activity.RESULT_OK, shadowOf(provinces).getResultCode());
        // The result carries a parcelable list under province, and exactly one entry is expected:
        // the clicked Beijing.
        ArrayList<SelectBean> picked = shadowOf(provinces).getResultIntent().getParcelableArrayListExtra("province");
        assertEquals("北京市", picked.get(0).getName());
        assertEquals(1, picked.size());
    }
}
