/*
 * Static helpers for status bar height, click debouncing, shrinking a bitmap into a JPEG file, and
 * reformatting a timestamp string. The debounce keeps static state, one last view id and click
 * time shared by all callers, and the compressor recycles the bitmap it is given.
 */
package com.hl.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class Utils {


    /**
     * 获取手机statusBar的高度
     *
     * @return statusBar高度
     */
    public static int getStatusBarHeight() {
        int result = 0;
        // Looks up the platform's own dimension, so the value comes from system resources rather
        // than the app's.
        int resourceId = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android");
        result = Resources.getSystem().getDimensionPixelSize(resourceId);
        return result;
    }

    private static final int MIN_DELAY_TIME = 300;  // 两次点击间隔不能少于300ms
    private static long lastClickTime;
    private static long lastViewId;

    /**
     * A click on a new view id resets the timer and passes. Every call stores its time, even a
     * rejected one: clicks on one view at 1000, 1200 and 1450 ms give false, true, true, since
     * each gap from the previous click is under 300 ms.
     */
    public static boolean isFastClick(int id){
        if (lastViewId!=id){
            lastClickTime=0L;
            lastViewId=id;
        }
        boolean flag = true;
        long currentClickTime = System.currentTimeMillis();
        if ((currentClickTime - lastClickTime) >= MIN_DELAY_TIME) {
            flag = false;
        }
        lastClickTime = currentClickTime;
        return flag;
    }

    /**压缩图片*/
    public static File compressImage(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);//质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
        int options = 100;
        // Size is compared in whole kilobytes, so 500.9 KB already ends the loop; quality steps
        // 100, 90, 80 and so on, down to 0 at most.
        while (baos.toByteArray().length / 1024 > 500 && options > 0) {  //循环判断如果压缩后图片是否大于500kb,大于继续压缩
            baos.reset();//重置baos即清空baos
            options -= 10;//每次都减少10
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%，把压缩后的数据存放到baos中
            int length = baos.toByteArray().length;
        }

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        Date date = new Date(System.currentTimeMillis());
        String imgName = simpleDateFormat.format(date);
        // Named by the current second, so two calls within the same second write the same file. If
        // opening fails, the error is printed and the File is still returned.
        File file = new File(Environment.getExternalStorageDirectory(), imgName + ".png");
        try {
            FileOutputStream fos = new FileOutputStream(file);
            try {
                fos.write(baos.toByteArray());
                fos.flush();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // The input bitmap is recycled and cannot be drawn after this returns.
        recycleBitmap(image);
        return file;
    }

    private static void recycleBitmap(Bitmap... bitmaps) {
        if (bitmaps==null) {
            return;
        }
        for (Bitmap bm : bitmaps) {
            if (null != bm && !bm.isRecycled()) {
                bm.recycle();
            }
        }
    }

    /***转换(yyyy-MM-dd HH:mm:ss)格式日期*/
    public static String getTime(String a) {

        // Stays empty when parsing fails, so callers get an empty string rather than an exception.
        String time = "";
        Calendar cal = Calendar.getInstance();
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            cal.setTime(sdf.parse(a));
            String hour = "" + cal.get(Calendar.HOUR_OF_DAY);// 小时
            String minute = "" + cal.get(Calendar.MINUTE);// 分
            // Hour and minute are padded to two digits while month and day are not; hour 9, minute
            // 5 ends in 09:05.
            if (hour.length() > 1) {
                hour = hour;
            } else {
                hour = "0" + hour;
            }

            if (minute.length() > 1) {
                minute = minute;
            } else {
                minute = "0" + minute;
            }

            // Calendar months count from 0, hence the +1.
            String month = "" + (cal.get(Calendar.MONTH) + 1);// 月
            String day = "" + cal.get(Calendar.DAY_OF_MONTH);// 日


            time = month + "月" + day + "日" + hour + ":" + minute;

        } catch (Exception e) {
            e.printStackTrace();
        }

        return time;
    }
}
