/*
 * Reads the GDT key and id from this app's manifest meta-data at startup, stores them in the
 * static SdkConstant fields, and then initialises GDTAction with them.
 */
package com.game.sdk.app;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.game.sdk.SdkConstant;
import com.qq.gdt.action.GDTAction;

public class HuosdkApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        //这里编写广点通初始化
        SdkConstant.GDT_KEY = getGDTKey(this);
        SdkConstant.GDT_ID = getGDTId(this);
        Log.e("GDT_ID",SdkConstant.GDT_ID);
        // Runs only after both static fields are filled, so init gets the manifest values.
        GDTAction.init(this,SdkConstant.GDT_ID,SdkConstant.GDT_KEY);
        }


    //获取广点通Key
    public  String getGDTKey(Context context) {
        try {
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(),PackageManager.GET_META_DATA);//这里可以改成你自己的，只要将appInfo.metaData.get()或者appInfo.metaData.getString()中传入要获取的值的key就可以了
            // Concatenating with "" turns a missing GDT_KEY entry into the string "null". A null
            // metaData throws, which the Throwable catch absorbs, leaving the previous value.
            SdkConstant.GDT_KEY = appInfo.metaData.get("GDT_KEY")+"";
        }catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }catch (Throwable e){
            // 出错时保留原有的值
        }
        return SdkConstant.GDT_KEY;
    }

    //获取广点通Id
    public  String getGDTId(Context context) {
        try {
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(),PackageManager.GET_META_DATA);//这里可以改成你自己的，只要将appInfo.metaData.get()或者appInfo.metaData.getString()中传入要获取的值的key就可以了
            // The lookup works the same way as for the key, so a missing GDT_ID entry also becomes
            // "null".
            SdkConstant.GDT_ID = appInfo.metaData.get("GDT_ID")+"";
        }catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }catch (Throwable e){
            // 出错时保留原有的值
        }
        return SdkConstant.GDT_ID;
    }

}
