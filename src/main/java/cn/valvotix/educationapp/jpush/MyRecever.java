/*
 * Receives push broadcasts from the JPush SDK, logs each one, and opens a notice screen when the
 * user taps a notification. onReceive logs the extras through printBundle, then branches on the
 * intent action. Only the notification-opened branch does more than log: it hands the extras to
 * openNewActivity, which parses the JSON payload and starts NoticeDetailActivity. All handling
 * runs inside try/catch blocks that print and swallow exceptions, so a malformed broadcast only
 * leaves a stack trace.
 */
package cn.valvotix.educationapp.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.valvotix.educationapp.view.activity.notice.NoticeDetailActivity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no instance state apart from the log tag constant, so each broadcast is handled on its
 * own.
 */
public class MyRecever extends BroadcastReceiver {
    private static final String TAG = "JPUSH-MyReceiver";
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            Bundle bundle = intent.getExtras();
            if(bundle == null){
                Log.d(TAG, "[MyReceiver] onReceive - intent, extras: is NULL");
            }else{
                Log.d(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));
            }
            // equals is called on the constant, so a null action falls through to the final else
            // and is logged as unhandled.
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                Log.d(TAG, "[MyReceiver] " + "接收Registration Id : " + regId);

            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                Log.d(TAG, "[MyReceiver] " + "接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));

            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                Log.d(TAG, "[MyReceiver] " + "接收到推送下来的通知");
                // The getter returns -1 when the notification ID key is absent, so a logged -1
                // means no ID came with the broadcast.
                int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID", -1);
                Log.d(TAG, "[MyReceiver] " + "接收到推送下来的通知的ID: " + notifactionId);

            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                Log.d(TAG, "[MyReceiver] " + "用户点击打开了通知");

                openNewActivity(context, bundle);

            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                Log.d(TAG, "[MyReceiver] " + "用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

            } else if("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // Read from the intent with a false default, so a missing flag is logged as
                // disconnected.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                Log.w(TAG, "[MyReceiver]" + intent.getAction() +" connected state change to "+connected);
            } else {
                Log.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Builds the detail-screen intent from the EXTRA JSON string. An EXTRA that is not valid JSON
     * makes the constructor throw; the catch prints the exception and no activity starts.
     */
    private void openNewActivity(Context context, Bundle bundle) {
        try {

            JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
            Log.d(TAG, "[MyReceiver] openNewActivity：" + json);
            // optInt and optString fall back to 0 and an empty string when a key is missing, so a
            // payload without type or id still opens the screen with those defaults.
            int type = json.optInt("type"); // 类型
            String title = json.optString("title"); // 消息标题
            String id = json.optString("id"); // 对应的id

            Intent intent = new Intent(context, NoticeDetailActivity.class);
            intent.putExtra("EXTRA_STRING_ID", id);
            intent.putExtra("EXTRA_INT", type);
            // NEW_TASK is needed because the start comes from a receiver context rather than an
            // activity. CLEAR_TOP finishes any activities above an existing NoticeDetailActivity
            // in the task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);


        } catch (Exception e) {
            e.printStackTrace();
        }

    }




    /**
     * Renders every bundle entry as a "key:..., value:..." line for logging. The getter is chosen
     * by key because each known key holds a different type.
     */
    private String printBundle(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            }else if(key.equals("cn.jpush.android.CONNECTION_CHANGE")){
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            }
            else if(key.equals("cn.jpush.android.EXTRA")){
                // An empty or missing EXTRA adds no line at all, only an info log.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    Log.i(TAG, "This message has no Extra data");
                    continue;
                }

                try {
                    // Each top-level JSON field becomes its own line. For an EXTRA of
                    // {"type":1,"id":"7"}, the output gains "[type - 1]" and "[id - 7]" lines
                    // under the EXTRA key.
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it =  json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " +json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    Log.e(TAG, "Get message extra JSON error!");
                }

            } else {
                // Any other key is read as a String; Bundle.getString gives null for a value of
                // another type, which prints as the text null.
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }

}
