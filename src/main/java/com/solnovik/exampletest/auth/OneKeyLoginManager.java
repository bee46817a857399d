/*
 * Runs one-key phone login through PhoneNumberAuthHelper from a lazily built singleton. startLogin
 * sets loggingIn, configures the auth page and its click listener, then asks for an environment
 * check. Results come back through onTokenSuccess and onTokenFailed on this object. A passing
 * check requests a login token, which goes to the server through KtLoginPresenter, whose view
 * callbacks also land here. onLoginSuccess routes by the user's name and status, and failures fall
 * back to the code login screen.
 */
package com.solnovik.exampletest.auth;

import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.common.KtLoginInfoBean;
import com.solnovik.exampletest.bean.common.QNTokenBean;
import com.solnovik.exampletest.bean.postparam.LoginParam;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.constants.AppManager;
import com.solnovik.exampletest.event.EventBus;
import com.solnovik.exampletest.event.NamedBundle;
import com.solnovik.exampletest.router.AppRouter;
import com.solnovik.exampletest.ui.login.activity.CodeLoginActivity;
import com.solnovik.exampletest.ui.login.contract.LoginContract;
import com.solnovik.exampletest.ui.login.model.KtLoginModel;
import com.solnovik.exampletest.ui.login.presenter.KtLoginPresenter;
import com.solnovik.exampletest.utils.AppPrefs;
import com.solnovik.exampletest.utils.StringUtils;
import com.solnovik.exampletest.utils.ToastUtils2;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.PreLoginResultListener;
import com.mobile.auth.gatewayauth.TokenResultListener;

/**
 * 一键登录管理，失败时转到验证码登录页
 */
public class OneKeyLoginManager implements TokenResultListener, LoginContract.LoginView {
	private static final String TAG = "PhoneNumberAuth";

	private static OneKeyLoginManager INSTANCE;

	/**
	 * Field initializers run before this body, so authHelper is already set here.
	 */
	public OneKeyLoginManager() {
		authHelper.setAuthSDKInfo("YOUR_AUTH_SDK_SECRET");
	}

	/**
	 * Creates the manager on first use under a class lock, rechecking inside the lock so a caller
	 * that waited does not build a second one.
	 */
	public static OneKeyLoginManager getInstance() {
		//单例模式
		if (INSTANCE == null) {
			synchronized (OneKeyLoginManager.class) {
				if (INSTANCE == null) {
					INSTANCE = new OneKeyLoginManager();
				}
			}
		}

		return INSTANCE;
	}

	/**
	 * Passes this object as the view, so the presenter's callbacks, such as onLoginSuccess, arrive
	 * here.
	 */
	private KtLoginPresenter loginPresenter = new KtLoginPresenter<>(new KtLoginModel(), this);
	/**
	 * Registers this object as the TokenResultListener for both environment-check and token
	 * results.
	 */
	private PhoneNumberAuthHelper authHelper = PhoneNumberAuthHelper.getInstance(AppApplication.getContext(), this);


	private void navigateToCodeLogin() {
		String info = "name=" + AppManager.getInstance().getTopActivity().getLocalClassName();
		// Skips opening the code login screen when it is already on top, so repeated failures or
		// clicks do not stack copies of it.
		if (!(AppManager.getInstance().getTopActivity() instanceof CodeLoginActivity)) {
			AppRouter.openCodeLogin(AppApplication.getContext());
		}
	}


	private void setUiClickListener() {
		//添加点击事件监听
		authHelper.setUIClickListener((code, context, jsonObj) -> {
			String info2 = "onClick.code=" + code + ",jsonObj=" + jsonObj;
			if ("700001".equals(code)) {
				//点击切换到验证码页面
				navigateToCodeLogin();
			}
		});
	}

	/**
	 * Rebuilt and applied on every startLogin call. Colours are ARGB ints, so 0xFFFFFFFF is opaque
	 * white.
	 */
	private void configAuthUi() {
		AuthUIConfig config = new AuthUIConfig.Builder()
				.setLightColor(true)
				//导航栏颜色
				.setNavColor(0xFFFFFFFF)
				//设置导航栏文字
				.setNavText("")
				//导航栏文字颜色
				.setNavTextColor(0xff252c35)
				//导航栏文字大小，单位dp
				.setNavTextSizeDp(18)
				.setNavReturnImgDrawable(AppApplication.getContext().getDrawable(R.mipmap.icon_login_close))
				.setLogoImgDrawable(AppApplication.getContext().getDrawable(R.mipmap.ic_launcher))
				//设置切换到其他登录方式文字
				.setSwitchAccText("验证码或密码登录")
				.setAppPrivacyOne("《用户协议》", "file:///android_asset/register.html")
				.setAppPrivacyTwo("《隐私政策》", ApiConstants.getPrivacyUrl())
				.setVendorPrivacyPrefix("《")
				.setVendorPrivacySuffix("》")
				.setWebNavColor(0xffffffff)
				.setWebNavTextColor(0xff252c35)
				.create();
		authHelper.setAuthUIConfig(config);
	}

	@Override
	public void onLoginSuccess(@org.jetbrains.annotations.NotNull String token, @org.jetbrains.annotations.NotNull KtLoginInfoBean user) {
		AppPrefs.setUsername(user.getMobile());
		// A blank name is checked before the status, so that user goes to the info screen whatever
		// the status. Example: a name with status 2 opens the province screen without marking the
		// user logged in.
		if (StringUtils.isBlank(user.getName())) {
			//不存在用户名，需要进行信息补充
			AppRouter.openSetUserInfo(AppApplication.getContext(), user.getMobile(), user.getStatus());
		} else if (user.getStatus() == 0) {
			AppRouter.openStatusFirst(AppApplication.getContext());
		} else if (user.getStatus() == 1) {
			AppRouter.openStatusSecond(AppApplication.getContext());
		} else if (user.getStatus() == 2) {
			AppRouter.openChooseProvince(AppApplication.getContext());
		} else if (user.getStatus() == 3) {
			AppRouter.openStatusThird(AppApplication.getContext());
		} else {
			// Only a user with a name and a status outside 0 to 3 is marked logged in and triggers
			// the login event.
			AppPrefs.markLoggedIn();
			EventBus.getInstance().post(new NamedBundle("login"));
		}
		// Runs after every branch, closing the auth page even when another screen was just opened.
		authHelper.hideLoginLoading();
		authHelper.quitLoginPage();
	}

	@Override
	public void showLoading() {

	}

	@Override
	public void hideLoading() {

	}

	@Override
	public void showMessage(String message) {

	}

	@Override
	public void showToast(String message) {

	}

	@Override
	public void showDialog(String title, String msg) {
		// Unlike onLoginSuccess, this hides only the loading indicator and does not call
		// quitLoginPage.
		ToastUtils2.showToast("一键登录失败，请尝试其他登录方式");
		authHelper.hideLoginLoading();
	}

	@Override
	public void onCheckSuccess(@org.jetbrains.annotations.NotNull String phone) {

	}

	@Override
	public void onConfigLoaded() {

	}

	@Override
	public void onQnTokenLoaded(QNTokenBean token) {

	}

	@Override
	public void onUrlLoaded(String targetURL) {

	}

	@Override
	public void onSendSmsSuccess() {

	}

	@Override
	public void onStateChanged(int code) {

	}

	@Override
	public void showErrorCode(int code) {

	}

	@Override
	public <T> com.trello.rxlifecycle2.LifecycleTransformer<T> getProvider() {
		return null;
	}

	/**
	 * 未登录时预取号，加快授权页拉起
	 */
	public void prefetchPhoneNumber() {
		if (!AppPrefs.isLoggedIn()) {
			// The timeout argument works out to 86,400,000 ms, one day.
			authHelper.accelerateLoginPage(24 * 60 * 60 * 1000, new PreLoginResultListener() {
				@Override
				public void onTokenSuccess(String vendor) {
					String info = "预取号===s=" + vendor;
				}

				@Override
				public void onTokenFailed(String vendor, String errMsg) {
					String info = "预取号失败==s=" + vendor + ",s1=" + errMsg;
				}
			});
		}
	}

	public void startLogin() {
		// loggingIn blocks a second start while one is in progress. Failure callbacks and the
		// login token result clear it; the environment result does not.
		if (!loggingIn) {
			loggingIn = true;
			configAuthUi();
			//添加点击事件监听
			setUiClickListener();
			// A passing check returns to onTokenSuccess with code 600024, which then requests the
			// token.
			authHelper.checkEnvAvailable(2);
		}
	}

	private boolean loggingIn = false;


	@Override
	public void onTokenFailed(String jsonObj) {
		String message = "onTokenFailed=" + jsonObj;

		loggingIn = false;

		// Expects jsonObj to be a JSON object with a code field. The codes 700000 and 700001 skip
		// the fallback; 700001 is the code the click listener already navigates on.
		String code = com.alibaba.fastjson.JSON.parseObject(jsonObj).getString("code");
		if (!"700000".equals(code) && !"700001".equals(code)) {
			//跳转到验证码登录页
			navigateToCodeLogin();
		}
	}

	@Override
	public void onTokenSuccess(String jsonObj) {
		String info = "onTokenSuccess=" + jsonObj;

		com.alibaba.fastjson.JSONObject result = com.alibaba.fastjson.JSON.parseObject(jsonObj);
		String code = result.getString("code");
		// This one callback carries both the environment result and the token result, which are
		// told apart by code. The token request times out after 15000 ms.
		if ("600024".equals(code)) {
			//环境检查通过，开始获取登录token
			authHelper.getLoginToken(AppApplication.getContext(), 15000);
		} else if ("600000".equals(code)) {
			//获取token成功，提交到服务端登录
			LoginParam loginParam = new LoginParam();
			// The returned token goes in the account field and the stored UUID in the code field
			// before the presenter submits the login.
			String aMobileToken = result.getString("token");
			loginParam.setAccount(aMobileToken);
			loginParam.setCode(AppPrefs.getUuid());
			loginParam.setAuthType("OM");
			loginPresenter.login(loginParam, false);
		}


		// Cleared only once the login token has been obtained, so startLogin cannot begin again
		// while the token request or auth page is still pending.
		if ("600000".equals(code)) {
			loggingIn = false;
		}

	}


}
