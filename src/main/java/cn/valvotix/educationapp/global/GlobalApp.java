/*
 * Application subclass that publishes itself in a static field, then sets up logging, activity
 * tracking, page-state handling, routing, messaging and push once per process. GlobalInfo reads
 * that static instance for its preference storage, so GlobalInfo works only after onCreate has
 * run. The messaging kick listener either exits the app or clears the login and returns to the
 * login screen.
 */
package cn.valvotix.educationapp.global;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.support.multidex.MultiDex;

import cn.valvotix.educationapp.view.activity.login.LoginActivity;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.im.android.api.model.Message;

import com.alibaba.android.arouter.launcher.ARouter;
import com.haozi.jmessagelib.JMSManager;
import com.haozi.jmessagelib.JPushListener;
import com.haozi.jmessagelib.KickListener;
import com.kingja.loadsir.core.LoadSir;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxTool;

public class GlobalApp extends Application {
    public static GlobalApp instatnce;
    @Override
    public void onCreate() {
        super.onCreate();
        // Set before any other setup, so code that runs during the later steps can reach the
        // context.
        instatnce = this;
        Logger.addLogAdapter(new AndroidLogAdapter());
        RxTool.init(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycle());

        LoadSir.beginBuilder().commit();
        ARouter.openLog();
        ARouter.openDebug();
        ARouter.init(this);

        JMSManager.init(this, new KickListener() {
            @Override
            public void kickExit() {
                RxActivityTool.AppExit(GlobalApp.this);

            }

            @Override
            public void kickRelogin() {
                GlobalInfo.logOut();
                // The current activity is captured before all activities are finished, so it can
                // still start LoginActivity.
                Activity activity = RxActivityTool.currentActivity();
                RxActivityTool.finishAllActivity();
                activity.startActivity(
                        new Intent(activity,
                                LoginActivity.class));

            }
        }, new JPushListener() {
            @Override
            public void onEvent(Message message) {

            }
        });
        JPushInterface.setDebugMode(true);    // 设置开启日志
        JPushInterface.init(this);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installs MultiDex as soon as the base context exists, before onCreate, so classes in the
        // extra dex files can load.
        MultiDex.install(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        JMSManager.onAppTerminate();
    }
}
