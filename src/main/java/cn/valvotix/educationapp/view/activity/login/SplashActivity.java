/*
 * Shows the splash screen for at least two seconds, then routes to the guide, main or login
 * screen. If a stored user has both a name and a password, it logs in first and marks the global
 * login state on success. It then waits only for whatever remains of the two seconds; without a
 * stored login it waits the full time. The delayed jump is a single Runnable on a Handler, which
 * is removed when the user backs out or the activity is destroyed.
 */
package cn.valvotix.educationapp.view.activity.login;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import cn.valvotix.educationapp.R;
import cn.valvotix.educationapp.entity.UserEntity;
import cn.valvotix.educationapp.global.GlobalApp;
import cn.valvotix.educationapp.global.GlobalInfo;
import cn.valvotix.educationapp.view.activity.home.MainActivity;

import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxtool.RxSPTool;

/**
 * 应用启动界面
 */
public class SplashActivity extends AppCompatActivity {
    private static final long SPLASH_TIME = 2000;  // 启动页的显示时间，默认2秒
    /**
     * Set only on the auto-login path, where goNext measures the elapsed time from it.
     */
    private long startTime;  // 启动时记录的时间

    private Handler mHandler = new Handler();
    /**
     * The last posted jump, kept so that removeRunnable can cancel it.
     */
    private Runnable runnable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        autoLogin();
    }

    private void autoLogin() {
        // 是否记住的密码，如果记住就自动登陆
        UserEntity userEntity = GlobalInfo.getCurrentUser();
        if (userEntity != null && !RxDataTool.isEmpty(userEntity.getUserName())
                && !RxDataTool.isEmpty(userEntity.getPassWord())) {
            startTime = System.currentTimeMillis();
            // Both outcomes go through goNext, so a failed login still leaves the splash; the next
            // screen then depends on GlobalInfo.isLogin.
            LoginHelper.doLogin(this, userEntity.getUserName(), userEntity.getPassWord(), new LoginHelper.LoginCallback() {
                @Override
                public void success() {
                    GlobalInfo.setIsLogin(true);
                    goNext();
                }

                @Override
                public void failed() {
                    goNext();
                }
            });
        } else {
            postRunnable(SPLASH_TIME);
        }
    }

    private void goNext() {
        // A login answered after the splash was left opens nothing.
        if (isFinishing()) {
            return;
        }
        // 处理启动页的显示时间
        long loadingTime = System.currentTimeMillis() - startTime;
        if (loadingTime < SPLASH_TIME) {
            postRunnable(SPLASH_TIME - loadingTime);
        } else {
            enterNextActivity();
        }
    }

    private void postRunnable(long postTime) {
        runnable = new Runnable() {
            @Override
            public void run() {
                enterNextActivity();
            }
        };
        mHandler.postDelayed(runnable, postTime);
    }

    private void removeRunnable() {
        if (runnable != null && mHandler != null) {
            mHandler.removeCallbacks(runnable);
        }
    }

    /**
     * 是否已经显示过引导页，如果没有显示就先显示引导页
     * 跳转到下一个界面
     */
    private void enterNextActivity() {
        // The guide check comes before the login check, so a run without the guide flag goes to
        // GuideActivity whatever the login state; this branch returns before the finish call
        // below.
        if (!RxSPTool.getBoolean(GlobalApp.instatnce, "SETTING_GUIDE_USED")) {
            RxActivityTool.skipActivity(this, GuideActivity.class);
            return;
        }

        if (GlobalInfo.isLogin()) {
            // 进入主页界面
            RxActivityTool.skipActivity(this, MainActivity.class);
        } else {
            // 进入登录界面
            RxActivityTool.skipActivity(this, LoginActivity.class);
        }

        SplashActivity.this.finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Cancels the pending jump so that the next screen is not opened after the user has left.
        removeRunnable();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Removing the Runnable here stops a delayed jump from firing on an activity that has
        // already been destroyed.
        removeRunnable();
    }
}
