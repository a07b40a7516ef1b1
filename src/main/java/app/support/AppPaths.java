/*
 * Derives storage path constants from the external storage directory once, when the class loads:
 * appDir is set by its own initializer, then the static block fills sdcardRoot and
 * wechatPayPackage.
 */
package app.support;

import android.os.Environment;

import java.io.File;

public class AppPaths {

    public static final String appDir  = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "expresscarpooling";
    public static final String sdcardRoot;
    public static String wechatPayPackage;

    static {
        //缓存
        String netCache = appDir + File.separator + "net_cache";
        //图片
        String image = appDir + File.separator + "image";
        String servicePath = Environment.getExternalStorageDirectory().getAbsolutePath()+"/service";
        String updatePath = appDir + File.separator + "update" + File.separator + "apk";
        // The external storage path is used only when the state string equals "mounted", ignoring
        // case; otherwise sdcardRoot falls back to the fixed "/mnt/sdcard".
        sdcardRoot=Environment.getExternalStorageState().equalsIgnoreCase("mounted") ? Environment.getExternalStorageDirectory().getAbsolutePath() : "/mnt/sdcard";
        //拍照
        String savePath=sdcardRoot+"/Pictures/";
        wechatPayPackage = "com.fisd6.rdq.jmnqa.weixinpay"; //weixin 支付
    }
}
