/*
 * Reads a display name and phone number from the first row that a content URI query returns,
 * through the application's ContentResolver.
 */
package com.hl.utils;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

public class PhoneUtils {
    /*通过uri获取联系人*/
    public static String[] getPhoneContacts(Uri uri) {
        // Slot 0 gets the name and slot 1 the number.
        String[] contact = new String[2];
        //得到ContentResolver对象
        ContentResolver cr = com.blankj.utilcode.util.Utils.getApp().getContentResolver();
        //取得电话本中开始一项的光标
        Cursor cursor = cr.query(uri, null, null, null, null);
        // A null cursor and an empty result both give null; the cursor is closed on each path, and
        // any rows after the first are ignored.
        if (cursor != null && cursor.moveToFirst()) {
            //取得联系人姓名
            int nameFieldColumnIndex = cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME);
            contact[0] = cursor.getString(nameFieldColumnIndex);
            //取得电话号码
            int numberFieldColumnIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
            contact[1] = cursor.getString(numberFieldColumnIndex);
            cursor.close();
            return contact;
        } else {
            if (cursor != null) {
                cursor.close();
            }
            return null;
        }
    }
}
