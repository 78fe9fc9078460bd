/*
 * Edits up to three guide modules, each a text box plus a row of at most three uploaded pictures,
 * and saves them to the server as one JSON array. On start, getData fills the modules from the
 * server and shows as many module panels as it returns. The add and delete buttons then move the
 * screen between one, two and three visible modules and swap which confirm button is shown. Each
 * picked or photographed image is uploaded at once, and its returned thumbnail URL goes into that
 * module's list, which stays index-aligned with the module's picture tiles.
 */
package com.ixsalia.imv.mine;

import android.Manifest;
import android.animation.Animator;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.hl.base.activity.BaseActivity;
import com.hl.base.api.BaseResponse;
import com.hl.base.api.DialogCallback;
import com.hl.base.api.Method;
import com.hl.utils.Utils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ixsalia.imv.R;
import com.ixsalia.imv.business.bean.UploadPhotoBean;
import com.ixsalia.imv.databinding.ActivityDaodianZyBinding;
import com.ixsalia.imv.login.WebActivity;
import com.ixsalia.imv.mine.bean.DaoDianBean;
import com.ixsalia.imv.utils.GlideEngine;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;
import per.goweii.anylayer.utils.AnimatorHelper;

/**
 * 导店指引
 */

public class DaoDianZyActivity extends BaseActivity {
    /**
     * Assigned in getContentLayout. initData dereferences it on its first line, and every click
     * listener and network callback reaches the views through it, so it must be set before
     * initData runs.
     */
    private ActivityDaodianZyBinding binding;
    /**
     * Thumbnail URLs of module 1's pictures, whether uploaded here or loaded by getData, in
     * display order. Entry i matches child i of llPic, whose last child is the ivAdd tile.
     * onActivityResult removes a picture by deleting list entry i and child i together, so any new
     * code that adds a picture must append here and insert its tile just before ivAdd.
     */
    private List<String> mPicList = new ArrayList<>();
    /**
     * Module 2's URL list, aligned with the tiles of llPic2 the same way. ivDelete2 clears it
     * together with the tiles, and tvConfirm2 and tvConfirm3 send it as element 1 of the payload.
     */
    private List<String> mPicList2 = new ArrayList<>();
    /**
     * Module 3's URL list, aligned with llPic3. ivDelete3 clears it, and only tvConfirm3 sends it,
     * as element 2 of the payload.
     */
    private List<String> mPicList3 = new ArrayList<>();
    /**
     * Request codes that onActivityResult maps to camera results, one per module: 102 for module
     * 1, 103 for module 2, 104 for module 3. Unlike the picture-removal codes, those branches also
     * require RESULT_OK.
     */
    private final int REQUEST_CODE_TAKE_PHOTO = 102;
    private final int REQUEST_CODE_TAKE_PHOTO2 = 103;
    private final int REQUEST_CODE_TAKE_PHOTO3 = 104;
    /**
     * Request codes used when a tile for a picture uploaded on this screen opens BigImageActivity,
     * one per module. The "url" extra that comes back picks which picture to remove from that
     * module's list and row.
     */
    private final int REQUEST_CODE_IMG_BIG = 302;
    private final int REQUEST_CODE_IMG_BIG2 = 303;
    private final int REQUEST_CODE_IMG_BIG3 = 304;
    /**
     * Request codes used when a tile for a picture that getData loaded opens BigImageActivity, one
     * per module. They are handled like the IMG_BIG codes, except that the add tile is shown again
     * even when no URL matched.
     */
    private final int REQUEST_DELETE_PIC = 305;
    private final int REQUEST_DELETE_PIC2 = 306;
    private final int REQUEST_DELETE_PIC3 = 307;
    /**
     * Thumbnail Bitmap read from a camera result's "data" extra. It is only written into
     * MediaStore when the result Intent carries no Uri of its own.
     */
    Bitmap bitmap;
    /**
     * Uri of the latest camera image: either the one the result Intent carried or the row
     * MediaStore.insertImage created. getPathFromUri turns it into the file path that is uploaded.
     */
    Uri uriImageData;
    private int status = 0;

    /**
     * activity layout (XML)
     */
    @Override
    public void getContentLayout() {
        // Inflates the layout through data binding, so the views become fields of binding instead
        // of being looked up with findViewById.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_daodian_zy);
        // Passes the activity to the layout as its view variable, so bindings in the XML can refer
        // to this activity.
        binding.setView(this);
    }

    /**
     * view相关
     */
    @Override
    public void initData() {
        // Toolbar back button. It closes the screen without saving: nothing typed or uploaded here
        // is posted unless a confirm button is used.
        binding.toolbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Toolbar right button. It opens WebActivity with a title and the guide-instructions page.
        binding.toolbar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WebActivity.start("指引说明", "http://test.delivery.example/shop/guide");
            }
        });
        //获取导店指引
        getData();

        //添加导店模块2
        binding.btAdd1.setOnClickListener(new View.OnClickListener() {
            // Opens module 2, but only when module 1 has some content. Module 1 counts as empty
            // only when its text is "" and mPicList is empty, so text alone or one picture alone
            // is enough.
            @Override
            public void onClick(View view) {
                // Example: text "" and no pictures shows the toast and changes nothing. Text ""
                // with one uploaded picture passes. Whitespace-only text is not equal to "" and
                // also passes.
                if ("".equals(binding.edtMessage.getText().toString()) && mPicList.size() == 0) {
                    ToastUtils.showShort("请完善上一步信息");
                } else {
                    // Moves to the two-module state. Panel rl2 and btAdd2 appear, module 2's
                    // delete icon shows, and tvConfirm2 replaces tvConfirm so that saving sends
                    // two modules. btAdd1 is hidden so module 2 cannot be opened a second time.
                    binding.rl2.setVisibility(View.VISIBLE);
                    binding.btAdd2.setVisibility(View.VISIBLE);
                    binding.tvConfirm.setVisibility(View.GONE);
                    binding.tvConfirm2.setVisibility(View.VISIBLE);
                    binding.ivDelete2.setVisibility(View.VISIBLE);
                    binding.btAdd1.setVisibility(View.GONE);
                }
            }
        });
        //添加导店模块3
        binding.btAdd2.setOnClickListener(new View.OnClickListener() {
            // Opens module 3. The emptiness test here looks only at module 2's text and mPicList2,
            // using the same rule as for module 1: blocked only when both are empty.
            @Override
            public void onClick(View view) {
                if ("".equals(binding.edtMessage2.getText().toString()) && mPicList2.size() == 0) {
                    ToastUtils.showShort("请完善上一步信息");
                } else {
                    // Moves to the three-module state. rl3 shows and tvConfirm3 becomes the save
                    // button. The delete icon moves from module 2 to module 3, so only the last
                    // open module can be removed and modules close in reverse order.
                    binding.rl3.setVisibility(View.VISIBLE);
                    binding.btAdd2.setVisibility(View.GONE);
                    binding.tvConfirm2.setVisibility(View.GONE);
                    binding.tvConfirm3.setVisibility(View.VISIBLE);
                    binding.ivDelete2.setVisibility(View.GONE);
                    binding.ivDelete3.setVisibility(View.VISIBLE);
                }
            }
        });
        //删除导店模块2
        binding.ivDelete2.setOnClickListener(new View.OnClickListener() {
            // Removes module 2 and returns to the one-module state. This is only reachable while
            // module 2 is the last open module, because opening module 3 hides this icon.
            @Override
            public void onClick(View view) {
                // Undoes what btAdd1 did: hides rl2, tvConfirm2 and btAdd2, and brings back
                // tvConfirm and btAdd1, so saving again sends module 1 alone.
                binding.rl2.setVisibility(View.GONE);
                binding.tvConfirm2.setVisibility(View.GONE);
                binding.tvConfirm.setVisibility(View.VISIBLE);
                binding.btAdd2.setVisibility(View.GONE);
                binding.btAdd1.setVisibility(View.VISIBLE);
                // Clearing matters beyond looks. btAdd2's check reads edtMessage2 and mPicList2,
                // so leftover content would let module 3 be opened right after module 2 is
                // reopened, with no new input.
                binding.edtMessage2.setText("");
                mPicList2.clear();
                // Every child but the last is a picture; the last is the add tile, which stays
                // and shows again, so later uploads into module 2 insert in front of it.
                binding.llPic2.removeViews(0, binding.llPic2.getChildCount() - 1);
                binding.ivAdd2.setVisibility(View.VISIBLE);
            }
        });
        //删除导店模块3
        binding.ivDelete3.setOnClickListener(new View.OnClickListener() {
            // Removes module 3 and returns to the two-module state. btAdd2, tvConfirm2 and module
            // 2's delete icon come back, making module 2 the removable last module again.
            @Override
            public void onClick(View view) {
                binding.rl3.setVisibility(View.GONE);
                binding.tvConfirm3.setVisibility(View.GONE);
                binding.tvConfirm2.setVisibility(View.VISIBLE);
                binding.btAdd2.setVisibility(View.VISIBLE);
                binding.ivDelete2.setVisibility(View.VISIBLE);
                // Module 3 is emptied so it starts blank when reopened, and llPic3 is cleared
                // below to match the cleared mPicList3.
                binding.edtMessage3.setText("");
                mPicList3.clear();
                // Same for module 3: the pictures go, the add tile stays last and shows again.
                binding.llPic3.removeViews(0, binding.llPic3.getChildCount() - 1);
                binding.ivAdd3.setVisibility(View.VISIBLE);
            }
        });
        //添加导店模块并上传1
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            // Save button of the one-module state. It posts module 1 alone, replacing whatever
            // guide the server held, as far as this code is concerned with what the request
            // carries.
            @Override
            public void onClick(View view) {
                // Same emptiness rule as btAdd1: the save is refused only when module 1 has
                // neither text nor pictures.
                if ("".equals(binding.edtMessage.getText().toString()) && mPicList.size() == 0) {
                    ToastUtils.showShort("请填写相关内容");
                } else {
                    // Even a single module goes into an array, so the payload is always a JSON
                    // array, the same shape as the two- and three-module saves and the list that
                    // getData reads back.
                    DaoDianBean[] daoDianBean = new DaoDianBean[1];
                    DaoDianBean bean = new DaoDianBean();
                    bean.setImage(mPicList);
                    bean.setText(binding.edtMessage.getText().toString());
                    daoDianBean[0] = bean;
                    Gson gson = new Gson();
                    // Gson serializes the array into the shop_guide_info string. Each element
                    // carries one module's text and URL list under DaoDianBean's field names, with
                    // element 0 holding module 1.
                    String str = gson.toJson(daoDianBean);
                    // Posts with method SHOP_ADD_GUIDE and the admin_id stored in SPUtils. The
                    // sign value is the comma-separated list of the parameter names sent with it,
                    // in the same order.
                    OkGo.<BaseResponse>post("https://api.delivery.example/v1/entry")
                            .tag(this)
                            .params("method", Method.SHOP_ADD_GUIDE)
                            .params("shop_guide_info", str)
                            .params("admin_id", SPUtils.getInstance().getString("admin_id"))
                            .params("sign", "method,shop_guide_info,admin_id")
                            .execute(new DialogCallback<BaseResponse>(DaoDianZyActivity.this) {
                                // Shows the server's msg whatever the code. It then closes the
                                // screen only when the HTTP call succeeded and the body code is
                                // 200. Any other code leaves the form open with its contents
                                // intact, so the user can change something and press save again.
                                @Override
                                public void onSuccess(Response<BaseResponse> response) {
                                    super.onSuccess(response);
                                    ToastUtils.showShort(response.body().getMsg());
                                    if (response.isSuccessful() && response.body().getCode() == 200) {
                                        finish();
                                    }
                                }
                            });
                }
            }
        });
        //添加导店模块并上传2
        binding.tvConfirm2.setOnClickListener(new View.OnClickListener() {
            // Save button of the two-module state. Both modules must pass the emptiness test
            // before anything is posted.
            @Override
            public void onClick(View view) {
                // Checks run in module order, and the first module that has neither text nor
                // pictures stops the save. The toast text is the same for either module.
                if ("".equals(binding.edtMessage.getText().toString()) && mPicList.size() == 0) {
                    ToastUtils.showShort("请填写相关内容");
                } else if ("".equals(binding.edtMessage2.getText().toString()) && mPicList2.size() == 0) {
                    ToastUtils.showShort("请填写相关内容");
                } else {
                    // Two-element array in module order: index 0 from module 1, index 1 from
                    // module 2. getData reads elements back into modules in this order.
                    DaoDianBean[] daoDianBean = new DaoDianBean[2];
                    DaoDianBean bean = new DaoDianBean();
                    bean.setImage(mPicList);
                    bean.setText(binding.edtMessage.getText().toString());
                    DaoDianBean bean2 = new DaoDianBean();
                    bean2.setImage(mPicList2);
                    bean2.setText(binding.edtMessage2.getText().toString());
                    daoDianBean[0] = bean;
                    daoDianBean[1] = bean2;
                    Gson gson = new Gson();
                    String str = gson.toJson(daoDianBean);
                    // Same request as the one-module save. Only shop_guide_info differs, now
                    // holding two elements.
                    OkGo.<BaseResponse>post("https://api.delivery.example/v1/entry")
                            .tag(this)
                            .params("method", Method.SHOP_ADD_GUIDE)
                            .params("shop_guide_info", str)
                            .params("admin_id", SPUtils.getInstance().getString("admin_id"))
                            .params("sign", "method,shop_guide_info,admin_id")
                            .execute(new DialogCallback<BaseResponse>(DaoDianZyActivity.this) {
                                // Same outcome handling as the one-module save: toast the server
                                // msg, and finish only on HTTP success with code 200.
                                @Override
                                public void onSuccess(Response<BaseResponse> response) {
                                    super.onSuccess(response);
                                    ToastUtils.showShort(response.body().getMsg());
                                    if (response.isSuccessful() && response.body().getCode() == 200) {
                                        finish();
                                    }
                                }
                            });
                }
            }
        });
        //添加导店模块并上传3
        binding.tvConfirm3.setOnClickListener(new View.OnClickListener() {
            // Save button of the three-module state. All three modules must have content, and they
            // are checked in order.
            @Override
            public void onClick(View view) {
                // Example: module 1 has text, module 2 has one picture, module 3 has neither. The
                // first two checks pass, the third shows the toast, and nothing is posted.
                if ("".equals(binding.edtMessage.getText().toString()) && mPicList.size() == 0) {
                    ToastUtils.showShort("请填写相关内容");
                } else if ("".equals(binding.edtMessage2.getText().toString()) && mPicList2.size() == 0) {
                    ToastUtils.showShort("请填写相关内容");
                } else if ("".equals(binding.edtMessage3.getText().toString()) && mPicList3.size() == 0) {
                    ToastUtils.showShort("请填写相关内容");
                } else {
                    // Three-element array in module order. getData maps elements 0, 1 and 2 back
                    // to modules 1, 2 and 3 when the screen is opened again.
                    DaoDianBean[] daoDianBean = new DaoDianBean[3];
                    DaoDianBean bean = new DaoDianBean();
                    bean.setImage(mPicList);
                    bean.setText(binding.edtMessage.getText().toString());
                    DaoDianBean bean2 = new DaoDianBean();
                    bean2.setImage(mPicList2);
                    bean2.setText(binding.edtMessage2.getText().toString());
                    DaoDianBean bean3 = new DaoDianBean();
                    bean3.setImage(mPicList3);
                    bean3.setText(binding.edtMessage3.getText().toString());
                    daoDianBean[0] = bean;
                    daoDianBean[1] = bean2;
                    daoDianBean[2] = bean3;
                    Gson gson = new Gson();
                    String str = gson.toJson(daoDianBean);
                    // Same request as the other saves, with the three-module payload.
                    OkGo.<BaseResponse>post("https://api.delivery.example/v1/entry")
                            .tag(this)
                            .params("method", Method.SHOP_ADD_GUIDE)
                            .params("shop_guide_info", str)
                            .params("admin_id", SPUtils.getInstance().getString("admin_id"))
                            .params("sign", "method,shop_guide_info,admin_id")
                            .execute(new DialogCallback<BaseResponse>(DaoDianZyActivity.this) {
                                // The msg toast shows on every success callback. The screen
                                // finishes only for code 200.
                                @Override
                                public void onSuccess(Response<BaseResponse> response) {
                                    super.onSuccess(response);
                                    ToastUtils.showShort(response.body().getMsg());
                                    if (response.isSuccessful() && response.body().getCode() == 200) {
                                        finish();
                                    }
                                }
                            });
                }
            }
        });
        //添加导店模块1图片
        binding.ivAdd.setOnClickListener(new View.OnClickListener() {
            // Module 1's add tile. It opens the photo-source sheet, whose chosen image goes to
            // uploadPhoto and ends up in mPicList and llPic.
            @Override
            public void onClick(View view) {
                showPicDialog();
            }
        });
        //添加导店模块2图片
        binding.ivAdd2.setOnClickListener(new View.OnClickListener() {
            // Module 2's add tile. Images picked through showPicDialog2 are uploaded by
            // uploadPhoto2.
            @Override
            public void onClick(View view) {
                showPicDialog2();
            }
        });
        //添加导店模块3图片
        binding.ivAdd3.setOnClickListener(new View.OnClickListener() {
            // Module 3's add tile. Images picked through showPicDialog3 are uploaded by
            // uploadPhoto3.
            @Override
            public void onClick(View view) {
                showPicDialog3();
            }
        });
    }

    //根据Uri返回文件绝对路径
    private String getPathFromUri(Uri uri) {
        // Resolves a content Uri to a file path by reading the MediaStore DATA column of the first
        // row the query returns. The camera-result branches need this because the upload takes a
        // File.
        String[] projection = {MediaStore.Images.Media.DATA};
        // Asks only for the DATA column, with no selection, sort or arguments, so the row comes
        // from the Uri itself.
        Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
        try {
            int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            // A fresh cursor sits before its first row, so it has to be moved onto the row before
            // getString can read the column.
            cursor.moveToFirst();
            return cursor.getString(columnIndex);
        } finally {
            // Closing in finally releases the cursor even when the column lookup or read throws.
            cursor.close();
        }
    }

    /**
     * Dispatches on requestCode. IMG_BIG and DELETE_PIC codes remove a picture named by the
     * returned "url" extra. TAKE_PHOTO codes upload a camera image. Every branch needs a non-null
     * Intent, and only the camera branches also need RESULT_OK, so a null Intent skips the whole
     * method body.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Removes a module-1 picture that was uploaded on this screen. The URL is the one the tile
        // passed to BigImageActivity, expected to come back unchanged.
        if (data != null && requestCode == REQUEST_CODE_IMG_BIG) {
            String url = data.getStringExtra("url");
            for (int i = 0; i < mPicList.size(); i++) {
                // List and row share indices, so one position serves both. Example: mPicList [a,
                // b, c] with tiles [a, b, c, ivAdd], returned url b: i is 1, the list becomes [a,
                // c], the tiles [a, c, ivAdd], and ivAdd shows because there is room again. The
                // break means a duplicate URL loses only its first copy.
                if (TextUtils.equals(mPicList.get(i), url)) {
                    mPicList.remove(i);
                    binding.llPic.removeViewAt(i);
                    binding.ivAdd.setVisibility(View.VISIBLE);
                    break;
                }
            }
        } else if (data != null && requestCode == REQUEST_CODE_IMG_BIG2) {
            // Module 2's counterpart, working on mPicList2 and llPic2 and showing ivAdd2 only when
            // a URL matched.
            String url = data.getStringExtra("url");
            for (int i = 0; i < mPicList2.size(); i++) {
                if (TextUtils.equals(mPicList2.get(i), url)) {
                    mPicList2.remove(i);
                    binding.llPic2.removeViewAt(i);
                    binding.ivAdd2.setVisibility(View.VISIBLE);
                    break;
                }
            }
        } else if (data != null && requestCode == REQUEST_CODE_IMG_BIG3) {
            // Module 3's counterpart, working on mPicList3 and llPic3 and showing ivAdd3 only when
            // a URL matched.
            String url = data.getStringExtra("url");
            for (int i = 0; i < mPicList3.size(); i++) {
                if (TextUtils.equals(mPicList3.get(i), url)) {
                    mPicList3.remove(i);
                    binding.llPic3.removeViewAt(i);
                    binding.ivAdd3.setVisibility(View.VISIBLE);
                    break;
                }
            }
        } else if (data != null && requestCode == REQUEST_DELETE_PIC) {   //删除导店模块1中图片
            // Removes a module-1 picture that getData loaded. The index-aligned removal is the
            // same as above, but the add tile is shown after the loop rather than inside it.
            String url = data.getStringExtra("url");
            for (int i = 0; i < mPicList.size(); i++) {
                if (TextUtils.equals(mPicList.get(i), url)) {
                    mPicList.remove(i);
                    binding.llPic.removeViewAt(i);
                    break;
                }
            }
            // Shown after the loop whatever happened, so the tile reappears even when no entry
            // matched the returned URL.
            binding.ivAdd.setVisibility(View.VISIBLE);
        } else if (data != null && requestCode == REQUEST_DELETE_PIC2) {  //删除导店模块2中图片
            // Module 2's version for loaded pictures, removing from mPicList2 and llPic2 at the
            // matching index.
            String url = data.getStringExtra("url");
            for (int i = 0; i < mPicList2.size(); i++) {
                if (TextUtils.equals(mPicList2.get(i), url)) {
                    mPicList2.remove(i);
                    binding.llPic2.removeViewAt(i);
                    break;
                }
            }
            // Module 2's add tile returns after any DELETE_PIC2 result, matched or not.
            binding.ivAdd2.setVisibility(View.VISIBLE);
        } else if (data != null && requestCode == REQUEST_DELETE_PIC3) {  //删除导店模块3中图片
            // Module 3's version for loaded pictures, removing from mPicList3 and llPic3 at the
            // matching index.
            String url = data.getStringExtra("url");
            for (int i = 0; i < mPicList3.size(); i++) {
                if (TextUtils.equals(mPicList3.get(i), url)) {
                    mPicList3.remove(i);
                    binding.llPic3.removeViewAt(i);
                    break;
                }
            }
            // Module 3's add tile returns after any DELETE_PIC3 result, matched or not.
            binding.ivAdd3.setVisibility(View.VISIBLE);
        } else if (data != null && resultCode == RESULT_OK && requestCode == REQUEST_CODE_TAKE_PHOTO) {    //导店模块1中照相
            // Module 1 camera result. A camera result Intent carries a thumbnail Bitmap in the
            // "data" extra. It is kept in bitmap for the case where the Intent has no Uri.
            Bundle extras = data.getExtras();
            bitmap = (Bitmap) extras.get("data");
            // A Uri in the Intent is used as it is. Otherwise the thumbnail is inserted into
            // MediaStore so that a file path can still be looked up.
            if (data.getData() != null) {
                uriImageData = data.getData();
            } else {
                // 这里是有些拍照后的图片是直接存放到Uri中的,有些是存放到Intent中的
                String path = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, null, null);
                // insertImage returns null when no row could be created. The branch then stops
                // with the upload-failure toast before getPathFromUri is reached.
                if (path == null) {
                    ToastUtils.showShort("图片上传失败");
                    return;
                }
                // insertImage returns the new row's URI as a string, which is parsed here so
                // getPathFromUri can query it.
                uriImageData = Uri.parse(path);
            }
            // 图片路径
            String imagePath = getPathFromUri(uriImageData);
            // imagePath is resolved before this check on both paths. Storage permission then
            // decides between uploading at once and first showing an explanation dialog.
            if (PermissionUtils.isGranted(PermissionConstants.STORAGE)) {
                // Uploads the file as the "file" part with method PIC_URL and type_id 2. The
                // response data holds the thumb_url that is stored and later saved with the
                // module.
                OkGo.<BaseResponse<UploadPhotoBean>>post("https://api.delivery.example/v1/entry")
                        .tag(this)
                        .params("method", Method.PIC_URL)
                        .params("type_id", 2)
                        .params("file", new File(imagePath))
                        .params("sign", "method,type_id")
                        .execute(new DialogCallback<BaseResponse<UploadPhotoBean>>(DaoDianZyActivity.this) {
                            @Override
                            public void onSuccess(Response<BaseResponse<UploadPhotoBean>> response) {
                                // Only an HTTP success with code 200 adds the picture. Any other
                                // result shows the failure toast and leaves mPicList, llPic and
                                // ivAdd unchanged.
                                if (response.isSuccessful() && response.body().getCode() == 200) {
                                    mPicList.add(response.body().getData().getThumb_url());
                                    // Caps module 1 at three pictures by hiding the add tile once
                                    // the list holds three. Example: two pictures plus this upload
                                    // makes three, so ivAdd goes GONE. A later removal in
                                    // onActivityResult shows it again.
                                    if (mPicList.size() == 3) {
                                        binding.ivAdd.setVisibility(View.GONE);
                                    } else {
                                        binding.ivAdd.setVisibility(View.VISIBLE);
                                    }
                                    ImageView imageView = new ImageView(DaoDianZyActivity.this);
                                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                    // Copies ivAdd's layout params so every picture tile gets the
                                    // add tile's size and margins within the row.
                                    imageView.setLayoutParams(binding.ivAdd.getLayoutParams());
                                    imageView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // A tap is ignored whenever Utils.isFastClick returns
                                            // true for this view's id, so no BigImageActivity is
                                            // started for that tap.
                                            if (Utils.isFastClick(view.getId())) {
                                                return;
                                            }
                                            Bundle bundle = new Bundle();
                                            // The tile opens BigImageActivity with its own thumb
                                            // URL and del 1. The REQUEST_CODE_IMG_BIG branch later
                                            // compares the returned "url" with mPicList entries,
                                            // using this same string.
                                            bundle.putString("url", response.body().getData().getThumb_url());
                                            bundle.putInt("del", 1);
                                            ActivityUtils.startActivityForResult(bundle, DaoDianZyActivity.this, BigImageActivity.class, REQUEST_CODE_IMG_BIG);
                                        }
                                    });
                                    // The tile shows the local file at imagePath, not the uploaded
                                    // thumbnail, so nothing has to be downloaded to display it.
                                    Glide.with(DaoDianZyActivity.this).load(imagePath).into(imageView);
                                    // Inserting at childCount - 1 places the tile just before
                                    // ivAdd, the last child, so tile order follows list order.
                                    // Example: tiles [a, ivAdd] give a count of 2, so the new tile
                                    // goes to index 1, giving [a, new, ivAdd].
                                    binding.llPic.addView(imageView, binding.llPic.getChildCount() - 1);
                                } else {
                                    ToastUtils.showShort("图片上传失败");
                                }
                            }

                            // Network or parse errors show the same failure toast, and nothing is
                            // added to the module.
                            @Override
                            public void onError(Response<BaseResponse<UploadPhotoBean>> response) {
                                ToastUtils.showShort("图片上传失败");
                            }
                        });
            } else {
                //先弹框提示用户申请权限
                AnyLayer.dialog(this).setBackgroundDimDefault()
                        .setContentView(R.layout.dialog_custom_new)
                        .setGravity(Gravity.CENTER)
                        .setContentAnimator(new Layer.AnimatorCreator() {
                            // Explanation dialog for missing storage permission. It is centred and
                            // animates in and out with a zoom-and-fade. tv_cancel only closes it,
                            // and tv_confirm closes it and continues with the upload.
                            @Override
                            public Animator createInAnimator(View target) {
                                return AnimatorHelper.createZoomAlphaInAnim(target);
                            }

                            @Override
                            public Animator createOutAnimator(View target) {
                                return AnimatorHelper.createZoomAlphaOutAnim(target);
                            }
                        })
                        .addOnClickToDismiss(R.id.tv_cancel)
                        .addOnClickToDismissListener(R.id.tv_confirm, new Layer.OnClickListener() {
                            @Override
                            public void onClick(@NonNull Layer layer, @NonNull View v) {
                                // Permission is checked again on confirm. When it is already
                                // granted, the upload runs at once without a system permission
                                // request.
                                if (PermissionUtils.isGranted(PermissionConstants.STORAGE)) {
                                    OkGo.<BaseResponse<UploadPhotoBean>>post("https://api.delivery.example/v1/entry")
                                            .tag(this)
                                            .params("method", Method.PIC_URL)
                                            .params("type_id", 2)
                                            .params("file", new File(imagePath))
                                            .params("sign", "method,type_id")
                                            .execute(new DialogCallback<BaseResponse<UploadPhotoBean>>(DaoDianZyActivity.this) {
                                                @Override
                                                public void onSuccess(Response<BaseResponse<UploadPhotoBean>> response) {
                                                    if (response.isSuccessful() && response.body().getCode() == 200) {
                                                        // Same list update, three-picture cap and tile
                                                        // insertion as the direct upload, still into module
                                                        // 1, with removal through REQUEST_CODE_IMG_BIG.
                                                        mPicList.add(response.body().getData().getThumb_url());
                                                        if (mPicList.size() == 3) {
                                                            binding.ivAdd.setVisibility(View.GONE);
                                                        } else {
                                                            binding.ivAdd.setVisibility(View.VISIBLE);
                                                        }
                                                        ImageView imageView = new ImageView(DaoDianZyActivity.this);
                                                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                                        imageView.setLayoutParams(binding.ivAdd.getLayoutParams());
                                                        imageView.setOnClickListener(new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View view) {
                                                                if (Utils.isFastClick(view.getId())) {
                                                                    return;
                                                                }
                                                                Bundle bundle = new Bundle();
                                                                bundle.putString("url", response.body().getData().getThumb_url());
                                                                bundle.putInt("del", 1);
                                                                ActivityUtils.startActivityForResult(bundle, DaoDianZyActivity.this, BigImageActivity.class, REQUEST_CODE_IMG_BIG);
                                                            }
                                                        });
                                                        Glide.with(DaoDianZyActivity.this).load(imagePath).into(imageView);
                                                        binding.llPic.addView(imageView, binding.llPic.getChildCount() - 1);
                                                    } else {
                                                        ToastUtils.showShort("图片上传失败");
                                                    }
                                                }

                                                @Override
                                                public void onError(Response<BaseResponse<UploadPhotoBean>> response) {
                                                    ToastUtils.showShort("图片上传失败");
                                                }
                                            });
                                } else {
                                    // Asks the system for the storage group. The upload runs only
                                    // from onGranted, reusing the imagePath captured before the
                                    // dialog appeared.
                                    PermissionUtils.permissionGroup(PermissionConstants.STORAGE)
                                            .callback(new PermissionUtils.FullCallback() {
                                                // Runs the same module-1 upload once the request is
                                                // granted.
                                                @Override
                                                public void onGranted(@NonNull List<String> permissionsGranted) {
                                                    OkGo.<BaseResponse<UploadPhotoBean>>post("https://api.delivery.example/v1/entry")
                                                            .tag(this)
                                                            .params("method", Method.PIC_URL)
                                                            .params("type_id", 2)
                                                            .params("file", new File(imagePath))
                                                            .params("sign", "method,type_id")
                                                            .execute(new DialogCallback<BaseResponse<UploadPhotoBean>>(DaoDianZyActivity.this) {
                                                                @Override
                                                                public void onSuccess(Response<BaseResponse<UploadPhotoBean>> response) {
                                                                    if (response.isSuccessful() && response.body().getCode() == 200) {
                                                                        mPicList.add(response.body().getData().getThumb_url());
                                                                        if (mPicList.size() == 3) {
                                                                            binding.ivAdd.setVisibility(View.GONE);
                                                                        } else {
                                                                            binding.ivAdd.setVisibility(View.VISIBLE);
                                                                        }
                                                                        ImageView imageView = new ImageView(DaoDianZyActivity.this);
                                                                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                                                        imageView.setLayoutParams(binding.ivAdd.getLayoutParams());
                                                                        imageView.setOnClickListener(new View.OnClickListener() {
                                                                            @Override
                                                                            public void onClick(View view) {
                                                                                if (Utils.isFastClick(view.getId())) {
                                                                                    return;
                                                                                }
                                                                                Bundle bundle = new Bundle();
                                                                                bundle.putString("url", response.body().getData().getThumb_url());
                                                                                bundle.putInt("del", 1);
                                                                                ActivityUtils.startActivityForResult(bundle, DaoDianZyActivity.this, BigImageActivity.class, REQUEST_CODE_IMG_BIG);
                                                                            }
                                                                        });
                                                                        Glide.with(DaoDianZyActivity.this).load(imagePath).into(imageView);
                                                                        binding.llPic.addView(imageView, binding.llPic.getChildCount() - 1);
                                                                    } else {
                                                                        ToastUtils.showShort("图片上传失败");
                                                                    }
                                                                }

                                                                @Override
                                                                public void onError(Response<BaseResponse<UploadPhotoBean>> response) {
                                                                    ToastUtils.showShort("图片上传失败");
                                                                }
                                                            });
                                                }

                                                // Shows the missing-permission toast for
                                                // READ_EXTERNAL_STORAGE if it is in either list, the
                                                // permanently denied or the denied for now. The
                                                // picture is not uploaded.
                                                @Override
                                                public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
                                                    for (String permission : permissionsDeniedForever) {
                                                        if (TextUtils.equals(permission, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                                            ToastUtils.showShort("没有获取到读取照片的权限");
                                                        }
                                                    }
                                                    for (String permission : permissionsDenied) {
                                                        if (TextUtils.equals(permission, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                                            ToastUtils.showShort("没有获取到读取照片的权限");
                                                        }
                                                    }
                                                }
                                            }).request();
                                }
                            }
                        })
                        .addDataBindCallback(new Layer.DataBindCallback() {
                            @Override
                            public void bindData(@NonNull Layer layer) {
                                // Fills the shared dialog_custom_new layout's title and message
                                // with the storage-permission text for this case.
                                TextView titleView = layer.requireViewById(R.id.tv_title);
                                TextView messageView = layer.requireViewById(R.id.tv_message);
                                titleView.setText("温馨提示");
                                messageView.setText("上传头像选择需要获取您手机读取内存的权限！");
                            }
                        })
                        .show();
            }
        } else if (data != null && resultCode == RESULT_OK && requestCode == REQUEST_CODE_TAKE_PHOTO2) {    //导店模块2中照相
            // Module 2 camera result. It follows the same Uri-or-insertImage steps as module 1,
            // but writes to mPicList2, llPic2 and ivAdd2.
            Bundle extras = data.getExtras();
            bitmap = (Bitmap) extras.get("data");
            if (data.getData() != null) {
                uriImageData = data.getData();
            } else {
                // 这里是有些拍照后的图片是直接存放到Uri中的,有些是存放到Intent中的
                String path = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, null, null);
                if (path == null) {
                    ToastUtils.showShort("图片上传失败");
                    return;
                }
                uriImageData = Uri.parse(path);
            }
            // 图片路径
            String imagePath = getPathFromUri(uriImageData);
            // Same permission gate: a direct upload when storage is granted, otherwise the
            // explanation dialog first.
            if (PermissionUtils.isGranted(PermissionConstants.STORAGE)) {
                OkGo.<BaseResponse<UploadPhotoBean>>post("https://api.delivery.example/v1/entry")
                        .tag(this)
                        .params("method", Method.PIC_URL)
                        .params("type_id", 2)
                        .params("file", new File(imagePath))
                        .params("sign", "method,type_id")
                        .execute(new DialogCallback<BaseResponse<UploadPhotoBean>>(DaoDianZyActivity.this) {
                            @Override
                            public void onSuccess(Response<BaseResponse<UploadPhotoBean>> response) {
                                if (response.isSuccessful() && response.body().getCode() == 200) {
                                    mPicList2.add(response.body().getData().getThumb_url());
                                    // Three-picture cap for module 2: ivAdd2 hides once the third
                                    // URL is in the list.
                                    if (mPicList2.size() == 3) {
                                        binding.ivAdd2.setVisibility(View.GONE);
                                    } else {
                                        binding.ivAdd2.setVisibility(View.VISIBLE);
                                    }
                                    ImageView imageView = new ImageView(DaoDianZyActivity.this);
                                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                    imageView.setLayoutParams(binding.ivAdd2.getLayoutParams());
                                    imageView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            if (Utils.isFastClick(view.getId())) {
                                                return;
                                            }
                                            Bundle bundle = new Bundle();
                                            bundle.putString("url", response.body().getData().getThumb_url());
                                            bundle.putInt("del", 1);
                                            // Tiles added here reopen with REQUEST_CODE_IMG_BIG2,
                                            // so their removal lands in module 2's branch of
                                            // onActivityResult.
                                            ActivityUtils.startActivityForResult(bundle, DaoDianZyActivity.this, BigImageActivity.class, REQUEST_CODE_IMG_BIG2);
                                        }
                                    });
                                    Glide.with(DaoDianZyActivity.this).load(imagePath).into(imageView);
                                    // Inserted just before ivAdd2, keeping llPic2 index-aligned
                                    // with mPicList2.
                                    binding.llPic2.addView(imageView, binding.llPic2.getChildCount() - 1);
                                } else {
                                    ToastUtils.showShort("图片上传失败");
                                }
                            }

                            @Override
                            public void onError(Response<BaseResponse<UploadPhotoBean>> response) {
                                ToastUtils.showShort("图片上传失败");
                            }
                        });
            } else {
                //先弹框提示用户申请权限
                AnyLayer.dialog(this).setBackgroundDimDefault()
                        .setContentView(R.layout.dialog_custom_new)
                        .setGravity(Gravity.CENTER)
                        .setContentAnimator(new Layer.AnimatorCreator() {
                            @Override
                            public Animator createInAnimator(View target) {
                                return AnimatorHelper.createZoomAlphaInAnim(target);
                            }

                            @Override
                            public Animator createOutAnimator(View target) {
                                return AnimatorHelper.createZoomAlphaOutAnim(target);
                            }
                        })
                        .addOnClickToDismiss(R.id.tv_cancel)
                        .addOnClickToDismissListener(R.id.tv_confirm, new Layer.OnClickListener() {
                            @Override
                            public void onClick(@NonNull Layer layer, @NonNull View v) {
                                // Rechecked on confirm, as in module 1's dialog. If storage is
                                // granted, the photo is uploaded straight into module 2.
                                if (PermissionUtils.isGranted(PermissionConstants.STORAGE)) {
                                    OkGo.<BaseResponse<UploadPhotoBean>>post("https://api.delivery.example/v1/entry")
                                            .tag(this)
                                            .params("method", Method.PIC_URL)
                                            .params("type_id", 2)
                                            .params("file", new File(imagePath))
                                            .params("sign", "method,type_id")
                                            .execute(new DialogCallback<BaseResponse<UploadPhotoBean>>(DaoDianZyActivity.this) {
                                                @Override
                                                public void onSuccess(Response<BaseResponse<UploadPhotoBean>> response) {
                                                    if (response.isSuccessful() && response.body().getCode() == 200) {
                                                        mPicList2.add(response.body().getData().getThumb_url());
                                                        if (mPicList2.size() == 3) {
                                                            binding.ivAdd2.setVisibility(View.GONE);
                                                        } else {
                                                            binding.ivAdd2.setVisibility(View.VISIBLE);
                                                        }
                                                        ImageView imageView = new ImageView(DaoDianZyActivity.this);
                                                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                                        imageView.setLayoutParams(binding.ivAdd2.getLayoutParams());
                                                        imageView.setOnClickListener(new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View view) {
                                                                if (Utils.isFastClick(view.getId())) {
                                                                    return;
                                                                }
                                                                Bundle bundle = new Bundle();
                                                                bundle.putString("url", response.body().getData().getThumb_url());
                                                                bundle.putInt("del", 1);
                                                                ActivityUtils.startActivityForResult(bundle, DaoDianZyActivity.this, BigImageActivity.class, REQUEST_CODE_IMG_BIG2);
                                                            }
                                                        });
                                                        Glide.with(DaoDianZyActivity.this).load(imagePath).into(imageView);
                                                        binding.llPic2.addView(imageView, binding.llPic2.getChildCount() - 1);
                                                    } else {
                                                        ToastUtils.showShort("图片上传失败");
                                                    }
                                                }

                                                @Override
                                                public void onError(Response<BaseResponse<UploadPhotoBean>> response) {
                                                    ToastUtils.showShort("图片上传失败");
                                                }
                                            });
                                } else {
                                    // Requests storage for module 2's photo and uploads it only
                                    // from onGranted.
                                    PermissionUtils.permissionGroup(PermissionConstants.STORAGE)
                                            .callback(new PermissionUtils.FullCallback() {
                                                @Override
                                                public void onGranted(@NonNull List<String> permissionsGranted) {
                                                    OkGo.<BaseResponse<UploadPhotoBean>>post("https://api.delivery.example/v1/entry")
                                                            .tag(this)
                                                            .params("method", Method.PIC_URL)
                                                            .params("type_id", 2)
                                                            .params("file", new File(imagePath))
                                                            .params("sign", "method,type_id")
                                                            .execute(new DialogCallback<BaseResponse<UploadPhotoBean>>(DaoDianZyActivity.this) {
                                                                @Override
                                                                public void onSuccess(Response<BaseResponse<UploadPhotoBean>> response) {
                                                                    if (response.isSuccessful() && response.body().getCode() == 200) {
                                                                        mPicList2.add(response.body().getData().getThumb_url());
                                                                        if (mPicList2.size() == 3) {
                                                                            binding.ivAdd2.setVisibility(View.GONE);
                                                                        } else {
                                                                            binding.ivAdd2.setVisibility(View.VISIBLE);
                                                                        }
                                                                        ImageView imageView = new ImageView(DaoDianZyActivity.this);
                                                                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                                                        imageView.setLayoutParams(binding.ivAdd2.getLayoutParams());
                                                                        imageView.setOnClickListener(new View.OnClickListener() {
                                                                            @Override
                                                                            public void onClick(View view) {
                                                                                if (Utils.isFastClick(view.getId())) {
                                                                                    return;
                                                                                }
                                                                                Bundle bundle = new Bundle();
                                                                                bundle.putString("url", response.body().getData().getThumb_url());
                                                                                bundle.putInt("del", 1);
                                                                                ActivityUtils.startActivityForResult(bundle, DaoDianZyActivity.this, BigImageActivity.class, REQUEST_CODE_IMG_BIG2);
                                                                            }
                                                                        });
                                                                        Glide.with(DaoDianZyActivity.this).load(imagePath).into(imageView);
                                                                        binding.llPic2.addView(imageView, binding.llPic2.getChildCount() - 1);
                                                                    } else {
                                                                        ToastUtils.showShort("图片上传失败");
                                                                    }
                                                                }

                                                                @Override
                                                                public void onError(Response<BaseResponse<UploadPhotoBean>> response) {
                                                                    ToastUtils.showShort("图片上传失败");
                                                                }
                                                            });
                                                }

                                                // A denied READ_EXTERNAL_STORAGE gives the toast,
                                                // and module 2 is left unchanged.
                                                @Override
                                                public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
                                                    for (String permission : permissionsDeniedForever) {
                                                        if (TextUtils.equals(permission, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                                            ToastUtils.showShort("没有获取到读取照片的权限");
                                                        }
                                                    }
                                                    for (String permission : permissionsDenied) {
                                                        if (TextUtils.equals(permission, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                                            ToastUtils.showShort("没有获取到读取照片的权限");
                                                        }
                                                    }
                                                }
                                            }).request();
                                }
                            }
                        })
                        .addDataBindCallback(new Layer.DataBindCallback() {
                            @Override
                            public void bindData(@NonNull Layer layer) {
                                TextView titleView = layer.requireViewById(R.id.tv_title);
                                TextView messageView = layer.requireViewById(R.id.tv_message);
                                titleView.setText("温馨提示");
                                messageView.setText("上传头像选择需要获取您手机读取内存的权限！");
                            }
                        })
                        .show();
            }

        } else if (data != null && resultCode == RESULT_OK && requestCode == REQUEST_CODE_TAKE_PHOTO3) {    //导店模块3中照相
            // Module 3 camera result. The sequence is the same, targeting mPicList3, llPic3 and
            // ivAdd3, with removal through REQUEST_CODE_IMG_BIG3.
            Bundle extras = data.getExtras();
            bitmap = (Bitmap) extras.get("data");
            if (data.getData() != null) {
                uriImageData = data.getData();
            } else {
                // 这里是有些拍照后的图片是直接存放到Uri中的,有些是存放到Intent中的
                String path = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, null, null);
                if (path == null) {
                    ToastUtils.showShort("图片上传失败");
                    return;
                }
                uriImageData = Uri.parse(path);
            }
            // 图片路径
            String imagePath = getPathFromUri(uriImageData);
            // Uploads directly when storage is granted, and otherwise shows the explanation dialog
            // first.
            if (PermissionUtils.isGranted(PermissionConstants.STORAGE)) {
                OkGo.<BaseResponse<UploadPhotoBean>>post("https://api.delivery.example/v1/entry")
                        .tag(this)
                        .params("method", Method.PIC_URL)
                        .params("type_id", 2)
                        .params("file", new File(imagePath))
                        .params("sign", "method,type_id")
                        .execute(new DialogCallback<BaseResponse<UploadPhotoBean>>(DaoDianZyActivity.this) {
                            @Override
                            public void onSuccess(Response<BaseResponse<UploadPhotoBean>> response) {
                                if (response.isSuccessful() && response.body().getCode() == 200) {
                                    mPicList3.add(response.body().getData().getThumb_url());
                                    // ivAdd3 hides once module 3 holds three pictures, so no
                                    // fourth can be added through the tile.
                                    if (mPicList3.size() == 3) {
                                        binding.ivAdd3.setVisibility(View.GONE);
                                    } else {
                                        binding.ivAdd3.setVisibility(View.VISIBLE);
                                    }
                                    ImageView imageView = new ImageView(DaoDianZyActivity.this);
                                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                    imageView.setLayoutParams(binding.ivAdd3.getLayoutParams());
                                    imageView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            if (Utils.isFastClick(view.getId())) {
                                                return;
                                            }
                                            Bundle bundle = new Bundle();
                                            bundle.putString("url", response.body().getData().getThumb_url());
                                            bundle.putInt("del", 1);
                                            // REQUEST_CODE_IMG_BIG3 routes this tile's removal to
                                            // module 3's branch.
                                            ActivityUtils.startActivityForResult(bundle, DaoDianZyActivity.this, BigImageActivity.class, REQUEST_CODE_IMG_BIG3);
                                        }
                                    });
                                    Glide.with(DaoDianZyActivity.this).load(imagePath).into(imageView);
                                    // Inserted just before ivAdd3, keeping llPic3 aligned with
                                    // mPicList3.
                                    binding.llPic3.addView(imageView, binding.llPic3.getChildCount() - 1);
                                } else {
                                    ToastUtils.showShort("图片上传失败");
                                }
                            }

                            @Override
                            public void onError(Response<BaseResponse<UploadPhotoBean>> response) {
                                ToastUtils.showShort("图片上传失败");
                            }
                        });
            } else {
                //先弹框提示用户申请权限
                AnyLayer.dialog(this).setBackgroundDimDefault()
                        .setContentView(R.layout.dialog_custom_new)
                        .setGravity(Gravity.CENTER)
                        .setContentAnimator(new Layer.AnimatorCreator() {
                            @Override
                            public Animator createInAnimator(View target) {
                                return AnimatorHelper.createZoomAlphaInAnim(target);
                            }

                            @Override
                            public Animator createOutAnimator(View target) {
                                return AnimatorHelper.createZoomAlphaOutAnim(target);
                            }
                        })
                        .addOnClickToDismiss(R.id.tv_cancel)
                        .addOnClickToDismissListener(R.id.tv_confirm, new Layer.OnClickListener() {
                            @Override
                            public void onClick(@NonNull Layer layer, @NonNull View v) {
                                // On confirm, uploads into module 3 at once if storage is now
                                // granted.
                                if (PermissionUtils.isGranted(PermissionConstants.STORAGE)) {
                                    OkGo.<BaseResponse<UploadPhotoBean>>post("https://api.delivery.example/v1/entry")
                                            .tag(this)
                                            .params("method", Method.PIC_URL)
                                            .params("type_id", 2)
                                            .params("file", new File(imagePath))
                                            .params("sign", "method,type_id")
                                            .execute(new DialogCallback<BaseResponse<UploadPhotoBean>>(DaoDianZyActivity.this) {
                                                @Override
                                                public void onSuccess(Response<BaseResponse<UploadPhotoBean>> response) {
                                                    if (response.isSuccessful() && response.body().getCode() == 200) {
                                                        mPicList3.add(response.body().getData().getThumb_url());
                                                        if (mPicList3.size() == 3) {
                                                            binding.ivAdd3.setVisibility(View.GONE);
                                                        } else {
                                                            binding.ivAdd3.setVisibility(View.VISIBLE);
                                                        }
                                                        ImageView imageView = new ImageView(DaoDianZyActivity.this);
                                                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                                        imageView.setLayoutParams(binding.ivAdd3.getLayoutParams());
                                                        imageView.setOnClickListener(new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View view) {
                                                                if (Utils.isFastClick(view.getId())) {
                                                                    return;
                                                                }
                                                                Bundle bundle = new Bundle();
                                                                bundle.putString("url", response.body().getData().getThumb_url());
                                                                bundle.putInt("del", 1);
                                                                ActivityUtils.startActivityForResult(bundle, DaoDianZyActivity.this, BigImageActivity.class, REQUEST_CODE_IMG_BIG3);
                                                            }
                                                        });
                                                        Glide.with(DaoDianZyActivity.this).load(imagePath).into(imageView);
                                                        binding.llPic3.addView(imageView, binding.llPic3.getChildCount() - 1);
                                                    } else {
                                                        ToastUtils.showShort("图片上传失败");
                                                    }
                                                }

                                                @Override
                                                public void onError(Response<BaseResponse<UploadPhotoBean>> response) {
                                                    ToastUtils.showShort("图片上传失败");
                                                }
                                            });
                                } else {
                                    // Otherwise requests the storage group and uploads from
                                    // onGranted with the captured imagePath.
                                    PermissionUtils.permissionGroup(PermissionConstants.STORAGE)
                                            .callback(new PermissionUtils.FullCallback() {
                                                @Override
                                                public void onGranted(@NonNull List<String> permissionsGranted) {
                                                    OkGo.<BaseResponse<UploadPhotoBean>>post("https://api.delivery.example/v1/entry")
                                                            .tag(this)
                                                            .params("method", Method.PIC_URL)
                                                            .params("type_id", 2)
                                                            .params("file", new File(imagePath))
                                                            .params("sign", "method,type_id")
                                                            .execute(new DialogCallback<BaseResponse<UploadPhotoBean>>(DaoDianZyActivity.this) {
                                                                @Override
                                                                public void onSuccess(Response<BaseResponse<UploadPhotoBean>> response) {
                                                                    if (response.isSuccessful() && response.body().getCode() == 200) {
                                                                        mPicList3.add(response.body().getData().getThumb_url());
                                                                        if (mPicList3.size() == 3) {
                                                                            binding.ivAdd3.setVisibility(View.GONE);
                                                                        } else {
                                                                            binding.ivAdd3.setVisibility(View.VISIBLE);
                                                                        }
                                                                        ImageView imageView = new ImageView(DaoDianZyActivity.this);
                                                                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                                                        imageView.setLayoutParams(binding.ivAdd3.getLayoutParams());
                                                                        imageView.setOnClickListener(new View.OnClickListener() {
                                                                            @Override
                                                                            public void onClick(View view) {
                                                                                if (Utils.isFastClick(view.getId())) {
                                                                                    return;
                                                                                }
                                                                                Bundle bundle = new Bundle();
                                                                                bundle.putString("url", response.body().getData().getThumb_url());
                                                                                bundle.putInt("del", 1);
                                                                                ActivityUtils.startActivityForResult(bundle, DaoDianZyActivity.this, BigImageActivity.class, REQUEST_CODE_IMG_BIG3);
                                                                            }
                                                                        });
                                                                        Glide.with(DaoDianZyActivity.this).load(imagePath).into(imageView);
                                                                        binding.llPic3.addView(imageView, binding.llPic3.getChildCount() - 1);
                                                                    } else {
                                                                        ToastUtils.showShort("图片上传失败");
                                                                    }
                                                                }

                                                                @Override
                                                                public void onError(Response<BaseResponse<UploadPhotoBean>> response) {
                                                                    ToastUtils.showShort("图片上传失败");
                                                                }
                                                            });
                                                }

                                                // Toast for a denied READ_EXTERNAL_STORAGE. Module 3
                                                // gets no picture.
                                                @Override
                                                public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
                                                    for (String permission : permissionsDeniedForever) {
                                                        if (TextUtils.equals(permission, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                                            ToastUtils.showShort("没有获取到读取照片的权限");
                                                        }
                                                    }
                                                    for (String permission : permissionsDenied) {
                                                        if (TextUtils.equals(permission, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                                            ToastUtils.showShort("没有获取到读取照片的权限");
                                                        }
                                                    }
                                                }
                                            }).request();
                                }
                            }
                        })
                        .addDataBindCallback(new Layer.DataBindCallback() {
                            @Override
                            public void bindData(@NonNull Layer layer) {
                                TextView titleView = layer.requireViewById(R.id.tv_title);
                                TextView messageView = layer.requireViewById(R.id.tv_message);
                                titleView.setText("温馨提示");
                                messageView.setText("上传头像选择需要获取您手机读取内存的权限！");
                            }
                        })
                        .show();
            }

        }
    }

    //弹框修改图片1
    private void showPicDialog() {
        // Bottom sheet where the user picks camera or album for module 1. Both routes deliver one
        // image to uploadPhoto, and each route checks its own permission group first.
        AnyLayer.dialog(this).setBackgroundDimDefault()
                .setContentView(R.layout.dialog_select_photo)
                .setContentAnimator(new Layer.AnimatorCreator() {
                    // Slides the sheet in from the bottom and out again, to match its
                    // Gravity.BOTTOM placement.
                    @Override
                    public Animator createInAnimator(View target) {
                        return AnimatorHelper.createBottomInAnim(target);
                    }

                    @Override
                    public Animator createOutAnimator(View target) {
                        return AnimatorHelper.createBottomOutAnim(target);
                    }
                })
                .setGravity(Gravity.BOTTOM)
                .addOnClickToDismiss(R.id.tv_cancel)
                .addOnClickToDismissListener(new Layer.OnClickListener() {
                    // One listener serves both ids passed at the end of the chain, tv_take_photo
                    // and tv_album, and the sheet closes on either tap. tv_cancel only closes it.
                    @Override
                    public void onClick(Layer layer, View view) {
                        if (view.getId() == R.id.tv_take_photo) {
                            // The camera opens straight away only when the CAMERA group is
                            // granted. Otherwise an explanation dialog comes first.
                            if (PermissionUtils.isGranted(PermissionConstants.CAMERA)) {
                                //请求拍照
                                PictureSelector.create(DaoDianZyActivity.this)
                                        .openCamera(PictureMimeType.ofImage())
                                        .isCompress(true)
                                        .compressQuality(80)
                                        .minimumCompressSize(100)
                                        .isEnableCrop(false)//不剪切
                                        //是否圆形裁剪
                                        .circleDimmedLayer(false)
                                        .withAspectRatio(1, 1)
                                        .showCropFrame(false)
                                        .showCropGrid(false)
                                        .isDragFrame(true)
                                        .imageEngine(GlideEngine.createGlideEngine())
                                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                                            @Override
                                            public void onResult(List<LocalMedia> result) {

                                                // One photo comes back from the camera, so element 0
                                                // is that photo. uploadPhoto then picks its
                                                // compressed, cropped or original path.
                                                LocalMedia media = result.get(0);
                                                uploadPhoto(media);
                                            }

                                            // Cancelling the camera does nothing, and the module
                                            // keeps its pictures.
                                            @Override
                                            public void onCancel() {

                                            }
                                        });
                            } else {
                                //先弹框提示用户申请权限
                                AnyLayer.dialog(DaoDianZyActivity.this).setBackgroundDimDefault()
                                        .setContentView(R.layout.dialog_custom_new)
                                        .setGravity(Gravity.CENTER)
                                        .setContentAnimator(new Layer.AnimatorCreator() {
                                            // Camera explanation dialog. It uses the same centred
                                            // zoom-and-fade dialog layout as the storage case.
                                            @Override
                                            public Animator createInAnimator(View target) {
                                                return AnimatorHelper.createZoomAlphaInAnim(target);
                                            }

                                            @Override
                                            public Animator createOutAnimator(View target) {
                                                return AnimatorHelper.createZoomAlphaOutAnim(target);
                                            }
                                        })
                                        .addOnClickToDismiss(R.id.tv_cancel)
                                        .addOnClickToDismissListener(R.id.tv_confirm, new Layer.OnClickListener() {
                                            @Override
                                            public void onClick(@NonNull Layer layer, @NonNull View v) {
                                                // Checked again on confirm. The camera opens
                                                // directly if CAMERA has been granted in the
                                                // meantime.
                                                if (PermissionUtils.isGranted(PermissionConstants.CAMERA)) {
                                                    PictureSelector.create(DaoDianZyActivity.this)
                                                            .openCamera(PictureMimeType.ofImage())
                                                            .isCompress(true)
                                                            .compressQuality(80)
                                                            .minimumCompressSize(100)
                                                            .isEnableCrop(false)//不剪切
                                                            //是否圆形裁剪
                                                            .circleDimmedLayer(false)
                                                            .withAspectRatio(1, 1)
                                                            .showCropFrame(false)
                                                            .showCropGrid(false)
                                                            .isDragFrame(true)
                                                            .imageEngine(GlideEngine.createGlideEngine())
                                                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                                                @Override
                                                                public void onResult(List<LocalMedia> result) {

                                                                    LocalMedia media = result.get(0);
                                                                    uploadPhoto(media);
                                                                }

                                                                @Override
                                                                public void onCancel() {

                                                                }
                                                            });
                                                } else {
                                                    // Requests the CAMERA group and opens the camera
                                                    // only from onGranted.
                                                    PermissionUtils.permissionGroup(PermissionConstants.CAMERA)
                                                            .callback(new PermissionUtils.FullCallback() {
                                                                @Override
                                                                public void onGranted(@NonNull List<String> permissionsGranted) {
                                                                    PictureSelector.create(DaoDianZyActivity.this)
                                                                            .openCamera(PictureMimeType.ofImage())
                                                                            .isCompress(true)
                                                                            .compressQuality(80)
                                                                            .minimumCompressSize(100)
                                                                            .isEnableCrop(false)//不剪切
                                                                            //是否圆形裁剪
                                                                            .circleDimmedLayer(false)
                                                                            .withAspectRatio(1, 1)
                                                                            .showCropFrame(false)
                                                                            .showCropGrid(false)
                                                                            .isDragFrame(true)
                                                                            .imageEngine(GlideEngine.createGlideEngine())
                                                                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                                                                @Override
                                                                                public void onResult(List<LocalMedia> result) {

                                                                                    LocalMedia media = result.get(0);
                                                                                    uploadPhoto(media);
                                                                                }

                                                                                @Override
                                                                                public void onCancel() {

                                                                                }
                                                                            });
                                                                }

                                                                // A denied camera request ends here with no toast
                                                                // and no change to the module.
                                                                @Override
                                                                public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {

                                                                }
                                                            }).request();
                                                }
                                            }
                                        })
                                        .addDataBindCallback(new Layer.DataBindCallback() {
                                            @Override
                                            public void bindData(@NonNull Layer layer) {
                                                TextView titleView = layer.requireViewById(R.id.tv_title);
                                                TextView messageView = layer.requireViewById(R.id.tv_message);
                                                titleView.setText("温馨提示");
                                                // Camera-case message placed into the shared dialog
                                                // layout.
                                                messageView.setText("拍照需要获取您手机相机权限且因为拍照需要写入文件，需要获取您手机读取内存的权限");
                                            }
                                        })
                                        .show();
                            }
                        } else if (view.getId() == R.id.tv_album) {
                            //去相册
                            if (PermissionUtils.isGranted(PermissionConstants.STORAGE)) {
                                // Album route: single selection with no camera inside the picker,
                                // compression at quality 80, and a 1:1 crop step before the result
                                // comes back.
                                PictureSelector.create(DaoDianZyActivity.this)
                                        .openGallery(PictureMimeType.ofImage())
                                        .selectionMode(PictureConfig.SINGLE)//单选
                                        .isCamera(false)
                                        .isCompress(true)
                                        .compressQuality(80)
                                        .minimumCompressSize(100)
                                        .isEnableCrop(true)//是否剪切
                                        //是否圆形裁剪
                                        .circleDimmedLayer(false)
                                        .withAspectRatio(1, 1)
                                        .showCropFrame(false)
                                        .showCropGrid(false)
                                        .isDragFrame(true)
                                        .imageEngine(GlideEngine.createGlideEngine())
                                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                                            @Override
                                            public void onResult(List<LocalMedia> result) {
                                                // Single-selection mode means element 0 is the only
                                                // pick. It goes to module 1's upload.
                                                LocalMedia media = result.get(0);
                                                uploadPhoto(media);
                                            }

                                            @Override
                                            public void onCancel() {

                                            }
                                        });
                            } else {
                                //先弹框提示用户申请权限
                                AnyLayer.dialog(DaoDianZyActivity.this).setBackgroundDimDefault()
                                        .setContentView(R.layout.dialog_custom_new)
                                        .setGravity(Gravity.CENTER)
                                        .setContentAnimator(new Layer.AnimatorCreator() {
                                            @Override
                                            public Animator createInAnimator(View target) {
                                                return AnimatorHelper.createZoomAlphaInAnim(target);
                                            }

                                            @Override
                                            public Animator createOutAnimator(View target) {
                                                return AnimatorHelper.createZoomAlphaOutAnim(target);
                                            }
                                        })
                                        .addOnClickToDismiss(R.id.tv_cancel)
                                        .addOnClickToDismissListener(R.id.tv_confirm, new Layer.OnClickListener() {
                                            @Override
                                            public void onClick(@NonNull Layer layer, @NonNull View v) {
                                                // Checked again on confirm. The gallery opens
                                                // directly when storage is granted.
                                                if (PermissionUtils.isGranted(PermissionConstants.STORAGE)) {
                                                    PictureSelector.create(DaoDianZyActivity.this)
                                                            .openGallery(PictureMimeType.ofImage())
                                                            .selectionMode(PictureConfig.SINGLE)//单选
                                                            .isCamera(false)
                                                            .isCompress(true)
                                                            .compressQuality(80)
                                                            .minimumCompressSize(100)
                                                            .isEnableCrop(true)//是否剪切
                                                            //是否圆形裁剪
                                                            .circleDimmedLayer(false)
                                                            .withAspectRatio(1, 1)
                                                            .showCropFrame(false)
                                                            .showCropGrid(false)
                                                            .isDragFrame(true)
                                                            .imageEngine(GlideEngine.createGlideEngine())
                                                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                                                @Override
                                                                public void onResult(List<LocalMedia> result) {
                                                                    LocalMedia media = result.get(0);
                                                                    uploadPhoto(media);
                                                                }

                                                                @Override
                                                                public void onCancel() {

                                                                }
                                                            });
                                                } else {
                                                    // Requests storage and opens the gallery from
                                                    // onGranted.
                                                    PermissionUtils.permissionGroup(PermissionConstants.STORAGE)
                                                            .callback(new PermissionUtils.FullCallback() {
                                                                @Override
                                                                public void onGranted(@NonNull List<String> permissionsGranted) {
                                                                    PictureSelector.create(DaoDianZyActivity.this)
                                                                            .openGallery(PictureMimeType.ofImage())
                                                                            .selectionMode(PictureConfig.SINGLE)//单选
                                                                            .isCamera(false)
                                                                            .isCompress(true)
                                                                            .compressQuality(80)
                                                                            .minimumCompressSize(100)
                                                                            .isEnableCrop(true)//是否剪切
                                                                            //是否圆形裁剪
                                                                            .circleDimmedLayer(false)
                                                                            .withAspectRatio(1, 1)
                                                                            .showCropFrame(false)
                                                                            .showCropGrid(false)
                                                                            .isDragFrame(true)
                                                                            .imageEngine(GlideEngine.createGlideEngine())
                                                                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                                                                @Override
                                                                                public void onResult(List<LocalMedia> result) {
                                                                                    LocalMedia media = result.get(0);
                                                                                    uploadPhoto(media);
                                                                                }

                                                                                @Override
                                                                                public void onCancel() {

                                                                                }
                                                                            });
                                                                }

                                                                // Toast only for READ_EXTERNAL_STORAGE entries in
                                                                // either denial list. No picker is opened.
                                                                @Override
                                                                public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
                                                                    for (String permission : permissionsDeniedForever) {
                                                                        if (TextUtils.equals(permission, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                                                            ToastUtils.showShort("没有获取到读取照片的权限");
                                                                        }
                                                                    }
                                                                    for (String permission : permissionsDenied) {
                                                                        if (TextUtils.equals(permission, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                                                            ToastUtils.showShort("没有获取到读取照片的权限");
                                                                        }
                                                                    }
                                                                }
                                                            }).request();
                                                }
                                            }
                                        })
                                        .addDataBindCallback(new Layer.DataBindCallback() {
                                            @Override
                                            public void bindData(@NonNull Layer layer) {
                                                TextView titleView = layer.requireViewById(R.id.tv_title);
                                                TextView messageView = layer.requireViewById(R.id.tv_message);
                                                titleView.setText("温馨提示");
                                                // Album-case message placed into the shared dialog
                                                // layout.
                                                messageView.setText("相册选择需要获取您手机读取内存的权限！");
                                            }
                                        })
                                        .show();
                            }
                        }
                    }
                }, R.id.tv_take_photo, R.id.tv_album).show();
    }

    //弹框修改图片2
    private void showPicDialog2() {
        // Module 2's photo-source sheet. It is the same as showPicDialog except that every result
        // goes to uploadPhoto2.
        AnyLayer.dialog(this).setBackgroundDimDefault()
                .setContentView(R.layout.dialog_select_photo)
                .setContentAnimator(new Layer.AnimatorCreator() {
                    @Override
                    public Animator createInAnimator(View target) {
                        return AnimatorHelper.createBottomInAnim(target);
                    }

                    @Override
                    public Animator createOutAnimator(View target) {
                        return AnimatorHelper.createBottomOutAnim(target);
                    }
                })
                .setGravity(Gravity.BOTTOM)
                .addOnClickToDismiss(R.id.tv_cancel)
                .addOnClickToDismissListener(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View view) {
                        // The camera and album branches mirror module 1's. Only the upload target
                        // differs.
                        if (view.getId() == R.id.tv_take_photo) {
                            if (PermissionUtils.isGranted(PermissionConstants.CAMERA)) {
                                //请求拍照
                                PictureSelector.create(DaoDianZyActivity.this)
                                        .openCamera(PictureMimeType.ofImage())
                                        .isCompress(true)
                                        .compressQuality(80)
                                        .minimumCompressSize(100)
                                        .isEnableCrop(false)//不剪切
                                        //是否圆形裁剪
                                        .circleDimmedLayer(false)
                                        .withAspectRatio(1, 1)
                                        .showCropFrame(false)
                                        .showCropGrid(false)
                                        .isDragFrame(true)
                                        .imageEngine(GlideEngine.createGlideEngine())
                                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                                            @Override
                                            public void onResult(List<LocalMedia> result) {
                                                LocalMedia media = result.get(0);
                                                // Module 2 camera result goes straight into
                                                // uploadPhoto2.
                                                uploadPhoto2(media);
                                            }

                                            @Override
                                            public void onCancel() {

                                            }
                                        });
                            } else {
                                //先弹框提示用户申请权限
                                AnyLayer.dialog(DaoDianZyActivity.this).setBackgroundDimDefault()
                                        .setContentView(R.layout.dialog_custom_new)
                                        .setGravity(Gravity.CENTER)
                                        .setContentAnimator(new Layer.AnimatorCreator() {
                                            @Override
                                            public Animator createInAnimator(View target) {
                                                return AnimatorHelper.createZoomAlphaInAnim(target);
                                            }

                                            @Override
                                            public Animator createOutAnimator(View target) {
                                                return AnimatorHelper.createZoomAlphaOutAnim(target);
                                            }
                                        })
                                        .addOnClickToDismiss(R.id.tv_cancel)
                                        .addOnClickToDismissListener(R.id.tv_confirm, new Layer.OnClickListener() {
                                            @Override
                                            public void onClick(@NonNull Layer layer, @NonNull View v) {
                                                if (PermissionUtils.isGranted(PermissionConstants.CAMERA)) {
                                                    PictureSelector.create(DaoDianZyActivity.this)
                                                            .openCamera(PictureMimeType.ofImage())
                                                            .isCompress(true)
                                                            .compressQuality(80)
                                                            .minimumCompressSize(100)
                                                            .isEnableCrop(false)//不剪切
                                                            //是否圆形裁剪
                                                            .circleDimmedLayer(false)
                                                            .withAspectRatio(1, 1)
                                                            .showCropFrame(false)
                                                            .showCropGrid(false)
                                                            .isDragFrame(true)
                                                            .imageEngine(GlideEngine.createGlideEngine())
                                                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                                                @Override
                                                                public void onResult(List<LocalMedia> result) {
                                                                    LocalMedia media = result.get(0);
                                                                    uploadPhoto2(media);
                                                                }

                                                                @Override
                                                                public void onCancel() {

                                                                }
                                                            });
                                                } else {
                                                    // CAMERA request for module 2. The camera opens from
                                                    // onGranted.
                                                    PermissionUtils.permissionGroup(PermissionConstants.CAMERA)
                                                            .callback(new PermissionUtils.FullCallback() {
                                                                @Override
                                                                public void onGranted(@NonNull List<String> permissionsGranted) {
                                                                    PictureSelector.create(DaoDianZyActivity.this)
                                                                            .openCamera(PictureMimeType.ofImage())
                                                                            .isCompress(true)
                                                                            .compressQuality(80)
                                                                            .minimumCompressSize(100)
                                                                            .isEnableCrop(false)//不剪切
                                                                            //是否圆形裁剪
                                                                            .circleDimmedLayer(false)
                                                                            .withAspectRatio(1, 1)
                                                                            .showCropFrame(false)
                                                                            .showCropGrid(false)
                                                                            .isDragFrame(true)
                                                                            .imageEngine(GlideEngine.createGlideEngine())
                                                                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                                                                @Override
                                                                                public void onResult(List<LocalMedia> result) {
                                                                                    LocalMedia media = result.get(0);
                                                                                    uploadPhoto2(media);
                                                                                }

                                                                                @Override
                                                                                public void onCancel() {

                                                                                }
                                                                            });
                                                                }

                                                                // Camera denial is silent here, as it is for module
                                                                // 1.
                                                                @Override
                                                                public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {

                                                                }
                                                            }).request();
                                                }
                                            }
                                        })
                                        .addDataBindCallback(new Layer.DataBindCallback() {
                                            @Override
                                            public void bindData(@NonNull Layer layer) {
                                                TextView titleView = layer.requireViewById(R.id.tv_title);
                                                TextView messageView = layer.requireViewById(R.id.tv_message);
                                                titleView.setText("温馨提示");
                                                messageView.setText("拍照需要获取您手机相机权限且因为拍照需要写入文件，需要获取您手机读取内存的权限");
                                            }
                                        })
                                        .show();
                            }
                        } else if (view.getId() == R.id.tv_album) {
                            //去相册
                            if (PermissionUtils.isGranted(PermissionConstants.STORAGE)) {
                                // Gallery with the same 1:1 crop and compression settings, feeding
                                // uploadPhoto2.
                                PictureSelector.create(DaoDianZyActivity.this)
                                        .openGallery(PictureMimeType.ofImage())
                                        .selectionMode(PictureConfig.SINGLE)//单选
                                        .isCamera(false)
                                        .isCompress(true)
                                        .compressQuality(80)
                                        .minimumCompressSize(100)
                                        .isEnableCrop(true)//是否剪切
                                        //是否圆形裁剪
                                        .circleDimmedLayer(false)
                                        .withAspectRatio(1, 1)
                                        .showCropFrame(false)
                                        .showCropGrid(false)
                                        .isDragFrame(true)
                                        .imageEngine(GlideEngine.createGlideEngine())
                                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                                            @Override
                                            public void onResult(List<LocalMedia> result) {
                                                LocalMedia media = result.get(0);
                                                uploadPhoto2(media);
                                            }

                                            @Override
                                            public void onCancel() {

                                            }
                                        });
                            } else {
                                //先弹框提示用户申请权限
                                AnyLayer.dialog(DaoDianZyActivity.this).setBackgroundDimDefault()
                                        .setContentView(R.layout.dialog_custom_new)
                                        .setGravity(Gravity.CENTER)
                                        .setContentAnimator(new Layer.AnimatorCreator() {
                                            @Override
                                            public Animator createInAnimator(View target) {
                                                return AnimatorHelper.createZoomAlphaInAnim(target);
                                            }

                                            @Override
                                            public Animator createOutAnimator(View target) {
                                                return AnimatorHelper.createZoomAlphaOutAnim(target);
                                            }
                                        })
                                        .addOnClickToDismiss(R.id.tv_cancel)
                                        .addOnClickToDismissListener(R.id.tv_confirm, new Layer.OnClickListener() {
                                            @Override
                                            public void onClick(@NonNull Layer layer, @NonNull View v) {
                                                if (PermissionUtils.isGranted(PermissionConstants.STORAGE)) {
                                                    PictureSelector.create(DaoDianZyActivity.this)
                                                            .openGallery(PictureMimeType.ofImage())
                                                            .selectionMode(PictureConfig.SINGLE)//单选
                                                            .isCamera(false)
                                                            .isCompress(true)
                                                            .compressQuality(80)
                                                            .minimumCompressSize(100)
                                                            .isEnableCrop(true)//是否剪切
                                                            //是否圆形裁剪
                                                            .circleDimmedLayer(false)
                                                            .withAspectRatio(1, 1)
                                                            .showCropFrame(false)
                                                            .showCropGrid(false)
                                                            .isDragFrame(true)
                                                            .imageEngine(GlideEngine.createGlideEngine())
                                                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                                                @Override
                                                                public void onResult(List<LocalMedia> result) {
                                                                    LocalMedia media = result.get(0);
                                                                    uploadPhoto2(media);
                                                                }

                                                                @Override
                                                                public void onCancel() {

                                                                }
                                                            });
                                                } else {
                                                    // Storage request before module 2's album pick.
                                                    PermissionUtils.permissionGroup(PermissionConstants.STORAGE)
                                                            .callback(new PermissionUtils.FullCallback() {
                                                                @Override
                                                                public void onGranted(@NonNull List<String> permissionsGranted) {
                                                                    PictureSelector.create(DaoDianZyActivity.this)
                                                                            .openGallery(PictureMimeType.ofImage())
                                                                            .selectionMode(PictureConfig.SINGLE)//单选
                                                                            .isCamera(false)
                                                                            .isCompress(true)
                                                                            .compressQuality(80)
                                                                            .minimumCompressSize(100)
                                                                            .isEnableCrop(true)//是否剪切
                                                                            //是否圆形裁剪
                                                                            .circleDimmedLayer(false)
                                                                            .withAspectRatio(1, 1)
                                                                            .showCropFrame(false)
                                                                            .showCropGrid(false)
                                                                            .isDragFrame(true)
                                                                            .imageEngine(GlideEngine.createGlideEngine())
                                                                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                                                                @Override
                                                                                public void onResult(List<LocalMedia> result) {
                                                                                    LocalMedia media = result.get(0);
                                                                                    uploadPhoto2(media);
                                                                                }

                                                                                @Override
                                                                                public void onCancel() {

                                                                                }
                                                                            });
                                                                }

                                                                // Toast when READ_EXTERNAL_STORAGE is denied.
                                                                @Override
                                                                public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
                                                                    for (String permission : permissionsDeniedForever) {
                                                                        if (TextUtils.equals(permission, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                                                            ToastUtils.showShort("没有获取到读取照片的权限");
                                                                        }
                                                                    }
                                                                    for (String permission : permissionsDenied) {
                                                                        if (TextUtils.equals(permission, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                                                            ToastUtils.showShort("没有获取到读取照片的权限");
                                                                        }
                                                                    }
                                                                }
                                                            }).request();
                                                }
                                            }
                                        })
                                        .addDataBindCallback(new Layer.DataBindCallback() {
                                            @Override
                                            public void bindData(@NonNull Layer layer) {
                                                TextView titleView = layer.requireViewById(R.id.tv_title);
                                                TextView messageView = layer.requireViewById(R.id.tv_message);
                                                titleView.setText("温馨提示");
                                                messageView.setText("相册选择需要获取您手机读取内存的权限！");
                                            }
                                        })
                                        .show();
                            }
                        }
                    }
                }, R.id.tv_take_photo, R.id.tv_album).show();
    }

    //弹框修改图片3
    private void showPicDialog3() {
        // Module 3's photo-source sheet. It is the same as the others except that results go to
        // uploadPhoto3.
        AnyLayer.dialog(this).setBackgroundDimDefault()
                .setContentView(R.layout.dialog_select_photo)
                .setContentAnimator(new Layer.AnimatorCreator() {
                    @Override
                    public Animator createInAnimator(View target) {
                        return AnimatorHelper.createBottomInAnim(target);
                    }

                    @Override
                    public Animator createOutAnimator(View target) {
                        return AnimatorHelper.createBottomOutAnim(target);
                    }
                })
                .setGravity(Gravity.BOTTOM)
                .addOnClickToDismiss(R.id.tv_cancel)
                .addOnClickToDismissListener(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View view) {
                        // Camera branch for module 3, gated on the CAMERA group.
                        if (view.getId() == R.id.tv_take_photo) {
                            if (PermissionUtils.isGranted(PermissionConstants.CAMERA)) {
                                //请求拍照
                                PictureSelector.create(DaoDianZyActivity.this)
                                        .openCamera(PictureMimeType.ofImage())
                                        .isCompress(true)
                                        .compressQuality(80)
                                        .minimumCompressSize(100)
                                        .isEnableCrop(false)//不剪切
                                        //是否圆形裁剪
                                        .circleDimmedLayer(false)
                                        .withAspectRatio(1, 1)
                                        .showCropFrame(false)
                                        .showCropGrid(false)
                                        .isDragFrame(true)
                                        .imageEngine(GlideEngine.createGlideEngine())
                                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                                            @Override
                                            public void onResult(List<LocalMedia> result) {
                                                LocalMedia media = result.get(0);
                                                // Camera result goes straight into uploadPhoto3.
                                                uploadPhoto3(media);
                                            }

                                            @Override
                                            public void onCancel() {

                                            }
                                        });
                            } else {
                                //先弹框提示用户申请权限
                                AnyLayer.dialog(DaoDianZyActivity.this).setBackgroundDimDefault()
                                        .setContentView(R.layout.dialog_custom_new)
                                        .setGravity(Gravity.CENTER)
                                        .setContentAnimator(new Layer.AnimatorCreator() {
                                            @Override
                                            public Animator createInAnimator(View target) {
                                                return AnimatorHelper.createZoomAlphaInAnim(target);
                                            }

                                            @Override
                                            public Animator createOutAnimator(View target) {
                                                return AnimatorHelper.createZoomAlphaOutAnim(target);
                                            }
                                        })
                                        .addOnClickToDismiss(R.id.tv_cancel)
                                        .addOnClickToDismissListener(R.id.tv_confirm, new Layer.OnClickListener() {
                                            @Override
                                            public void onClick(@NonNull Layer layer, @NonNull View v) {
                                                if (PermissionUtils.isGranted(PermissionConstants.CAMERA)) {
                                                    PictureSelector.create(DaoDianZyActivity.this)
                                                            .openCamera(PictureMimeType.ofImage())
                                                            .isCompress(true)
                                                            .compressQuality(80)
                                                            .minimumCompressSize(100)
                                                            .isEnableCrop(false)//不剪切
                                                            //是否圆形裁剪
                                                            .circleDimmedLayer(false)
                                                            .withAspectRatio(1, 1)
                                                            .showCropFrame(false)
                                                            .showCropGrid(false)
                                                            .isDragFrame(true)
                                                            .imageEngine(GlideEngine.createGlideEngine())
                                                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                                                @Override
                                                                public void onResult(List<LocalMedia> result) {
                                                                    LocalMedia media = result.get(0);
                                                                    uploadPhoto3(media);
                                                                }

                                                                @Override
                                                                public void onCancel() {

                                                                }
                                                            });
                                                } else {
                                                    // CAMERA request for module 3. The camera opens from
                                                    // onGranted.
                                                    PermissionUtils.permissionGroup(PermissionConstants.CAMERA)
                                                            .callback(new PermissionUtils.FullCallback() {
                                                                @Override
                                                                public void onGranted(@NonNull List<String> permissionsGranted) {
                                                                    PictureSelector.create(DaoDianZyActivity.this)
                                                                            .openCamera(PictureMimeType.ofImage())
                                                                            .isCompress(true)
                                                                            .compressQuality(80)
                                                                            .minimumCompressSize(100)
                                                                            .isEnableCrop(false)//不剪切
                                                                            //是否圆形裁剪
                                                                            .circleDimmedLayer(false)
                                                                            .withAspectRatio(1, 1)
                                                                            .showCropFrame(false)
                                                                            .showCropGrid(false)
                                                                            .isDragFrame(true)
                                                                            .imageEngine(GlideEngine.createGlideEngine())
                                                                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                                                                @Override
                                                                                public void onResult(List<LocalMedia> result) {
                                                                                    LocalMedia media = result.get(0);
                                                                                    uploadPhoto3(media);
                                                                                }

                                                                                @Override
                                                                                public void onCancel() {

                                                                                }
                                                                            });
                                                                }

                                                                // Camera denial gives no feedback.
                                                                @Override
                                                                public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {

                                                                }
                                                            }).request();
                                                }
                                            }
                                        })
                                        .addDataBindCallback(new Layer.DataBindCallback() {
                                            @Override
                                            public void bindData(@NonNull Layer layer) {
                                                TextView titleView = layer.requireViewById(R.id.tv_title);
                                                TextView messageView = layer.requireViewById(R.id.tv_message);
                                                titleView.setText("温馨提示");
                                                messageView.setText("拍照需要获取您手机相机权限且因为拍照需要写入文件，需要获取您手机读取内存的权限");
                                            }
                                        })
                                        .show();
                            }
                        } else if (view.getId() == R.id.tv_album) {
                            //去相册
                            if (PermissionUtils.isGranted(PermissionConstants.STORAGE)) {
                                // Album branch for module 3: cropped 1:1 and compressed before
                                // upload.
                                PictureSelector.create(DaoDianZyActivity.this)
                                        .openGallery(PictureMimeType.ofImage())
                                        .selectionMode(PictureConfig.SINGLE)//单选
                                        .isCamera(false)
                                        .isCompress(true)
                                        .compressQuality(80)
                                        .minimumCompressSize(100)
                                        .isEnableCrop(true)//是否剪切
                                        //是否圆形裁剪
                                        .circleDimmedLayer(false)
                                        .withAspectRatio(1, 1)
                                        .showCropFrame(false)
                                        .showCropGrid(false)
                                        .isDragFrame(true)
                                        .imageEngine(GlideEngine.createGlideEngine())
                                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                                            @Override
                                            public void onResult(List<LocalMedia> result) {
                                                LocalMedia media = result.get(0);
                                                uploadPhoto3(media);
                                            }

                                            @Override
                                            public void onCancel() {

                                            }
                                        });
                            } else {
                                //先弹框提示用户申请权限
                                AnyLayer.dialog(DaoDianZyActivity.this).setBackgroundDimDefault()
                                        .setContentView(R.layout.dialog_custom_new)
                                        .setGravity(Gravity.CENTER)
                                        .setContentAnimator(new Layer.AnimatorCreator() {
                                            @Override
                                            public Animator createInAnimator(View target) {
                                                return AnimatorHelper.createZoomAlphaInAnim(target);
                                            }

                                            @Override
                                            public Animator createOutAnimator(View target) {
                                                return AnimatorHelper.createZoomAlphaOutAnim(target);
                                            }
                                        })
                                        .addOnClickToDismiss(R.id.tv_cancel)
                                        .addOnClickToDismissListener(R.id.tv_confirm, new Layer.OnClickListener() {
                                            @Override
                                            public void onClick(@NonNull Layer layer, @NonNull View v) {
                                                if (PermissionUtils.isGranted(PermissionConstants.STORAGE)) {
                                                    PictureSelector.create(DaoDianZyActivity.this)
                                                            .openGallery(PictureMimeType.ofImage())
                                                            .selectionMode(PictureConfig.SINGLE)//单选
                                                            .isCamera(false)
                                                            .isCompress(true)
                                                            .compressQuality(80)
                                                            .minimumCompressSize(100)
                                                            .isEnableCrop(true)//是否剪切
                                                            //是否圆形裁剪
                                                            .circleDimmedLayer(false)
                                                            .withAspectRatio(1, 1)
                                                            .showCropFrame(false)
                                                            .showCropGrid(false)
                                                            .isDragFrame(true)
                                                            .imageEngine(GlideEngine.createGlideEngine())
                                                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                                                @Override
                                                                public void onResult(List<LocalMedia> result) {
                                                                    LocalMedia media = result.get(0);
                                                                    uploadPhoto3(media);
                                                                }

                                                                @Override
                                                                public void onCancel() {

                                                                }
                                                            });
                                                } else {
                                                    // Storage request before module 3's album pick.
                                                    PermissionUtils.permissionGroup(PermissionConstants.STORAGE)
                                                            .callback(new PermissionUtils.FullCallback() {
                                                                @Override
                                                                public void onGranted(@NonNull List<String> permissionsGranted) {
                                                                    PictureSelector.create(DaoDianZyActivity.this)
                                                                            .openGallery(PictureMimeType.ofImage())
                                                                            .selectionMode(PictureConfig.SINGLE)//单选
                                                                            .isCamera(false)
                                                                            .isCompress(true)
                                                                            .compressQuality(80)
                                                                            .minimumCompressSize(100)
                                                                            .isEnableCrop(true)//是否剪切
                                                                            //是否圆形裁剪
                                                                            .circleDimmedLayer(false)
                                                                            .withAspectRatio(1, 1)
                                                                            .showCropFrame(false)
                                                                            .showCropGrid(false)
                                                                            .isDragFrame(true)
                                                                            .imageEngine(GlideEngine.createGlideEngine())
                                                                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                                                                @Override
                                                                                public void onResult(List<LocalMedia> result) {
                                                                                    LocalMedia media = result.get(0);
                                                                                    uploadPhoto3(media);
                                                                                }

                                                                                @Override
                                                                                public void onCancel() {

                                                                                }
                                                                            });
                                                                }

                                                                // Toast when READ_EXTERNAL_STORAGE is denied.
                                                                @Override
                                                                public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
                                                                    for (String permission : permissionsDeniedForever) {
                                                                        if (TextUtils.equals(permission, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                                                            ToastUtils.showShort("没有获取到读取照片的权限");
                                                                        }
                                                                    }
                                                                    for (String permission : permissionsDenied) {
                                                                        if (TextUtils.equals(permission, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                                                            ToastUtils.showShort("没有获取到读取照片的权限");
                                                                        }
                                                                    }
                                                                }
                                                            }).request();
                                                }
                                            }
                                        })
                                        .addDataBindCallback(new Layer.DataBindCallback() {
                                            @Override
                                            public void bindData(@NonNull Layer layer) {
                                                TextView titleView = layer.requireViewById(R.id.tv_title);
                                                TextView messageView = layer.requireViewById(R.id.tv_message);
                                                titleView.setText("温馨提示");
                                                messageView.setText("相册选择需要获取您手机读取内存的权限！");
                                            }
                                        })
                                        .show();
                            }
                        }
                    }
                }, R.id.tv_take_photo, R.id.tv_album).show();
    }

    //导店模块1增加图片
    private void uploadPhoto(LocalMedia media) {
        // Uploads one picked image for module 1. On success it records the thumbnail URL in
        // mPicList and adds a tile to llPic.
        String imagePath;
        // The path prefers the compressed file, then the cropped one, then the original. Example:
        // an album pick that was cropped and then compressed uploads its compressed path. A pick
        // with neither step falls back to getPath, whatever the SDK level.
        if (media.isCompressed()) {
            imagePath = media.getCompressPath();
        } else if (media.isCut()) {
            imagePath = media.getCutPath();
        } else {
            // 原图地址
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                imagePath = media.getPath();
            } else {
                imagePath = media.getPath();
            }
        }
        // imagePath is assigned in several branches, so it is not effectively final and cannot be
        // captured by the anonymous callback. This copy can be.
        String finalImagePath = imagePath;
        // Same PIC_URL upload with type_id 2 as the camera-result path in onActivityResult.
        OkGo.<BaseResponse<UploadPhotoBean>>post("https://api.delivery.example/v1/entry")
                .tag(this)
                .params("method", Method.PIC_URL)
                .params("type_id", 2)
                .params("file", new File(imagePath))
                .params("sign", "method,type_id")
                .execute(new DialogCallback<BaseResponse<UploadPhotoBean>>(DaoDianZyActivity.this) {
                    @Override
                    public void onSuccess(Response<BaseResponse<UploadPhotoBean>> response) {
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            // The URL is appended before the tile is inserted at the matching
                            // position, so the list and the row stay aligned.
                            mPicList.add(response.body().getData().getThumb_url());
                            ImageView imageView = new ImageView(DaoDianZyActivity.this);
                            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            imageView.setLayoutParams(binding.ivAdd.getLayoutParams());
                            imageView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (Utils.isFastClick(view.getId())) {
                                        return;
                                    }
                                    Bundle bundle = new Bundle();
                                    bundle.putString("url", response.body().getData().getThumb_url());
                                    bundle.putInt("del", 1);
                                    // Uploaded tiles reopen with REQUEST_CODE_IMG_BIG, which
                                    // routes them to module 1's removal branch.
                                    ActivityUtils.startActivityForResult(bundle, DaoDianZyActivity.this, BigImageActivity.class, REQUEST_CODE_IMG_BIG);
                                }
                            });
                            // Displays the local file rather than the returned thumb URL.
                            Glide.with(DaoDianZyActivity.this).load(finalImagePath).into(imageView);
                            // Inserted just before ivAdd, the row's last child.
                            binding.llPic.addView(imageView, binding.llPic.getChildCount() - 1);
                            // Checked after the tile is added. At three pictures the add tile
                            // hides, and below that it stays visible.
                            if (mPicList.size() == 3) {
                                binding.ivAdd.setVisibility(View.GONE);
                            } else {
                                binding.ivAdd.setVisibility(View.VISIBLE);
                            }
                        } else {
                            ToastUtils.showShort("图片上传失败");
                        }
                    }

                    @Override
                    public void onError(Response<BaseResponse<UploadPhotoBean>> response) {
                        // Failure toast on a network or parse error. The module is unchanged.
                        ToastUtils.showShort("图片上传失败");
                    }
                });
    }

    //导店模块2增加图片
    private void uploadPhoto2(LocalMedia media) {
        // Module 2 version of uploadPhoto, writing to mPicList2, llPic2 and ivAdd2.
        String imagePath;
        // Same path order as module 1: compressed, then cropped, then original.
        if (media.isCompressed()) {
            imagePath = media.getCompressPath();
        } else if (media.isCut()) {
            imagePath = media.getCutPath();
        } else {
            // 原图地址
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                imagePath = media.getPath();
            } else {
                imagePath = media.getPath();
            }
        }
        String finalImagePath = imagePath;
        OkGo.<BaseResponse<UploadPhotoBean>>post("https://api.delivery.example/v1/entry")
                .tag(this)
                .params("method", Method.PIC_URL)
                .params("type_id", 2)
                .params("file", new File(imagePath))
                .params("sign", "method,type_id")
                .execute(new DialogCallback<BaseResponse<UploadPhotoBean>>(DaoDianZyActivity.this) {
                    @Override
                    public void onSuccess(Response<BaseResponse<UploadPhotoBean>> response) {
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            mPicList2.add(response.body().getData().getThumb_url());
                            // Three-picture cap for module 2. It is checked before the tile is
                            // added, which gives the same result because the list already holds
                            // the new URL.
                            if (mPicList2.size() == 3) {
                                binding.ivAdd2.setVisibility(View.GONE);
                            } else {
                                binding.ivAdd2.setVisibility(View.VISIBLE);
                            }
                            ImageView imageView = new ImageView(DaoDianZyActivity.this);
                            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            imageView.setLayoutParams(binding.ivAdd2.getLayoutParams());
                            imageView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (Utils.isFastClick(view.getId())) {
                                        return;
                                    }
                                    Bundle bundle = new Bundle();
                                    bundle.putString("url", response.body().getData().getThumb_url());
                                    bundle.putInt("del", 1);
                                    // REQUEST_CODE_IMG_BIG2 routes this tile's removal to module
                                    // 2.
                                    ActivityUtils.startActivityForResult(bundle, DaoDianZyActivity.this, BigImageActivity.class, REQUEST_CODE_IMG_BIG2);
                                }
                            });
                            Glide.with(DaoDianZyActivity.this).load(finalImagePath).into(imageView);
                            // Inserted before ivAdd2, keeping llPic2 aligned with mPicList2.
                            binding.llPic2.addView(imageView, binding.llPic2.getChildCount() - 1);
                        } else {
                            ToastUtils.showShort("图片上传失败");
                        }
                    }

                    @Override
                    public void onError(Response<BaseResponse<UploadPhotoBean>> response) {
                        ToastUtils.showShort("图片上传失败");
                    }
                });
    }

    //导店模块3增加图片
    private void uploadPhoto3(LocalMedia media) {
        // Module 3 version of uploadPhoto, targeting mPicList3, llPic3 and ivAdd3.
        String imagePath;
        if (media.isCompressed()) {
            imagePath = media.getCompressPath();
        } else if (media.isCut()) {
            imagePath = media.getCutPath();
        } else {
            // 原图地址
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                imagePath = media.getPath();
            } else {
                imagePath = media.getPath();
            }
        }
        // Effectively final copy that the anonymous callback can capture.
        String finalImagePath = imagePath;
        OkGo.<BaseResponse<UploadPhotoBean>>post("https://api.delivery.example/v1/entry")
                .tag(this)
                .params("method", Method.PIC_URL)
                .params("type_id", 2)
                .params("file", new File(imagePath))
                .params("sign", "method,type_id")
                .execute(new DialogCallback<BaseResponse<UploadPhotoBean>>(DaoDianZyActivity.this) {
                    @Override
                    public void onSuccess(Response<BaseResponse<UploadPhotoBean>> response) {
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            // Appended first, so the cap check just below counts this picture.
                            mPicList3.add(response.body().getData().getThumb_url());
                            if (mPicList3.size() == 3) {
                                binding.ivAdd3.setVisibility(View.GONE);
                            } else {
                                binding.ivAdd3.setVisibility(View.VISIBLE);
                            }
                            ImageView imageView = new ImageView(DaoDianZyActivity.this);
                            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            imageView.setLayoutParams(binding.ivAdd3.getLayoutParams());
                            imageView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (Utils.isFastClick(view.getId())) {
                                        return;
                                    }
                                    Bundle bundle = new Bundle();
                                    bundle.putString("url", response.body().getData().getThumb_url());
                                    bundle.putInt("del", 1);
                                    // Removal of this tile goes through REQUEST_CODE_IMG_BIG3.
                                    ActivityUtils.startActivityForResult(bundle, DaoDianZyActivity.this, BigImageActivity.class, REQUEST_CODE_IMG_BIG3);
                                }
                            });
                            Glide.with(DaoDianZyActivity.this).load(finalImagePath).into(imageView);
                            // Inserted before ivAdd3, keeping llPic3 aligned with mPicList3.
                            binding.llPic3.addView(imageView, binding.llPic3.getChildCount() - 1);
                        } else {
                            ToastUtils.showShort("图片上传失败");
                        }
                    }

                    @Override
                    public void onError(Response<BaseResponse<UploadPhotoBean>> response) {
                        ToastUtils.showShort("图片上传失败");
                    }
                });
    }

    //导店指引信息
    private void getData() {
        // Loads the saved guide for the admin_id stored in SPUtils, using method SHOP_LIST_GUIDE,
        // and rebuilds the form from the returned modules.
        OkGo.<BaseResponse<List<DaoDianBean>>>post("https://api.delivery.example/v1/entry")
                .tag(this)
                .params("method", Method.SHOP_LIST_GUIDE)
                .params("admin_id", SPUtils.getInstance().getString("admin_id"))
                .params("sign", "method,admin_id")
                .execute(new DialogCallback<BaseResponse<List<DaoDianBean>>>(DaoDianZyActivity.this) {
                    @Override
                    public void onSuccess(Response<BaseResponse<List<DaoDianBean>>> response) {
                        // The superclass success handler runs first, before the form is filled.
                        super.onSuccess(response);
                        // Only a code-200 body fills the form. Otherwise the screen keeps its
                        // layout as inflated.
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            // The number of saved modules picks the layout: one fills module 1
                            // only, two also opens module 2, and three opens all three. A list of
                            // zero or more than three entries changes nothing.
                            if (response.body().getData().size() == 1) {
                                binding.edtMessage.setText(response.body().getData().get(0).getText());
                                // Hides ivAdd when the saved module already has three pictures, so
                                // the cap covers loaded pictures as well as uploaded ones.
                                if (response.body().getData().get(0).getImage().size() == 3) {
                                    binding.ivAdd.setVisibility(View.GONE);
                                } else {
                                    binding.ivAdd.setVisibility(View.VISIBLE);
                                }
                                // For each saved URL a tile is built, the URL is appended to
                                // mPicList, and the tile is inserted before ivAdd, keeping the two
                                // aligned. Example: saved [u1, u2] gives mPicList [u1, u2] and
                                // tiles [u1, u2, ivAdd].
                                for (int i = 0; i < response.body().getData().get(0).getImage().size(); i++) {
                                    ImageView imageView = new ImageView(DaoDianZyActivity.this);
                                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                    imageView.setLayoutParams(binding.ivAdd.getLayoutParams());
                                    // Copied into a local on each iteration, so each tile's click
                                    // listener captures its own URL.
                                    String url = response.body().getData().get(0).getImage().get(i);
                                    imageView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            if (Utils.isFastClick(view.getId())) {
                                                return;
                                            }
                                            Bundle bundle = new Bundle();
                                            bundle.putString("url", url);
                                            bundle.putInt("del", 1);
                                            // Loaded tiles use REQUEST_DELETE_PIC, whose branch
                                            // shows ivAdd again after any result.
                                            ActivityUtils.startActivityForResult(bundle, DaoDianZyActivity.this, BigImageActivity.class, REQUEST_DELETE_PIC);
                                        }
                                    });
                                    mPicList.add(response.body().getData().get(0).getImage().get(i));
                                    // Loaded tiles display the server URL, while uploaded tiles
                                    // display the local file.
                                    Glide.with(DaoDianZyActivity.this).load(response.body().getData().get(0).getImage().get(i)).into(imageView);
                                    binding.llPic.addView(imageView, binding.llPic.getChildCount() - 1);
                                }

                            } else if (response.body().getData().size() == 2) {
                                // Two saved modules: puts the screen into the same state btAdd1
                                // produces, with tvConfirm2 as the save button and module 2
                                // deletable.
                                binding.rl2.setVisibility(View.VISIBLE);
                                binding.btAdd2.setVisibility(View.VISIBLE);
                                binding.tvConfirm.setVisibility(View.GONE);
                                binding.tvConfirm2.setVisibility(View.VISIBLE);
                                binding.ivDelete2.setVisibility(View.VISIBLE);
                                binding.btAdd1.setVisibility(View.GONE);
                                binding.edtMessage.setText(response.body().getData().get(0).getText());
                                if (response.body().getData().get(0).getImage().size() == 3) {
                                    binding.ivAdd.setVisibility(View.GONE);
                                } else {
                                    binding.ivAdd.setVisibility(View.VISIBLE);
                                }
                                for (int i = 0; i < response.body().getData().get(0).getImage().size(); i++) {
                                    ImageView imageView = new ImageView(DaoDianZyActivity.this);
                                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                    imageView.setLayoutParams(binding.ivAdd.getLayoutParams());
                                    String url = response.body().getData().get(0).getImage().get(i);
                                    imageView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            if (Utils.isFastClick(view.getId())) {
                                                return;
                                            }
                                            Bundle bundle = new Bundle();
                                            bundle.putString("url", url);
                                            bundle.putInt("del", 1);
                                            ActivityUtils.startActivityForResult(bundle, DaoDianZyActivity.this, BigImageActivity.class, REQUEST_DELETE_PIC);
                                        }
                                    });
                                    mPicList.add(response.body().getData().get(0).getImage().get(i));
                                    Glide.with(DaoDianZyActivity.this).load(response.body().getData().get(0).getImage().get(i)).into(imageView);
                                    binding.llPic.addView(imageView, binding.llPic.getChildCount() - 1);
                                }
                                // Module 2 is filled from element 1, the same order the two- and
                                // three-module saves write.
                                binding.edtMessage2.setText(response.body().getData().get(1).getText());
                                if (response.body().getData().get(1).getImage().size() == 3) {
                                    binding.ivAdd2.setVisibility(View.GONE);
                                } else {
                                    binding.ivAdd2.setVisibility(View.VISIBLE);
                                }
                                // Module 2's tiles, each reopening with REQUEST_DELETE_PIC2 and
                                // aligned with mPicList2.
                                for (int i = 0; i < response.body().getData().get(1).getImage().size(); i++) {
                                    ImageView imageView = new ImageView(DaoDianZyActivity.this);
                                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                    imageView.setLayoutParams(binding.ivAdd2.getLayoutParams());
                                    String url = response.body().getData().get(1).getImage().get(i);
                                    imageView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            if (Utils.isFastClick(view.getId())) {
                                                return;
                                            }
                                            Bundle bundle = new Bundle();
                                            bundle.putString("url", url);
                                            bundle.putInt("del", 1);
                                            ActivityUtils.startActivityForResult(bundle, DaoDianZyActivity.this, BigImageActivity.class, REQUEST_DELETE_PIC2);
                                        }
                                    });
                                    mPicList2.add(response.body().getData().get(1).getImage().get(i));
                                    Glide.with(DaoDianZyActivity.this).load(response.body().getData().get(1).getImage().get(i)).into(imageView);
                                    binding.llPic2.addView(imageView, binding.llPic2.getChildCount() - 1);
                                }
                            } else if (response.body().getData().size() == 3) {
                                // Three saved modules: the same end state as pressing btAdd1 and
                                // then btAdd2. tvConfirm3 is the save button and only module 3 can
                                // be deleted.
                                binding.rl2.setVisibility(View.VISIBLE);
                                binding.rl3.setVisibility(View.VISIBLE);
                                binding.btAdd2.setVisibility(View.GONE);
                                binding.btAdd1.setVisibility(View.GONE);
                                binding.tvConfirm.setVisibility(View.GONE);
                                binding.tvConfirm2.setVisibility(View.GONE);
                                binding.tvConfirm3.setVisibility(View.VISIBLE);
                                binding.ivDelete2.setVisibility(View.GONE);
                                binding.ivDelete3.setVisibility(View.VISIBLE);
                                binding.edtMessage.setText(response.body().getData().get(0).getText());
                                if (response.body().getData().get(0).getImage().size() == 3) {
                                    binding.ivAdd.setVisibility(View.GONE);
                                } else {
                                    binding.ivAdd.setVisibility(View.VISIBLE);
                                }
                                for (int i = 0; i < response.body().getData().get(0).getImage().size(); i++) {
                                    ImageView imageView = new ImageView(DaoDianZyActivity.this);
                                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                    imageView.setLayoutParams(binding.ivAdd.getLayoutParams());
                                    String url = response.body().getData().get(0).getImage().get(i);
                                    imageView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            if (Utils.isFastClick(view.getId())) {
                                                return;
                                            }
                                            Bundle bundle = new Bundle();
                                            bundle.putString("url", url);
                                            bundle.putInt("del", 1);
                                            ActivityUtils.startActivityForResult(bundle, DaoDianZyActivity.this, BigImageActivity.class, REQUEST_DELETE_PIC);
                                        }
                                    });
                                    mPicList.add(response.body().getData().get(0).getImage().get(i));
                                    Glide.with(DaoDianZyActivity.this).load(response.body().getData().get(0).getImage().get(i)).into(imageView);
                                    binding.llPic.addView(imageView, binding.llPic.getChildCount() - 1);
                                }
                                binding.edtMessage2.setText(response.body().getData().get(1).getText());
                                if (response.body().getData().get(1).getImage().size() == 3) {
                                    binding.ivAdd2.setVisibility(View.GONE);
                                } else {
                                    binding.ivAdd2.setVisibility(View.VISIBLE);
                                }
                                for (int i = 0; i < response.body().getData().get(1).getImage().size(); i++) {
                                    ImageView imageView = new ImageView(DaoDianZyActivity.this);
                                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                    imageView.setLayoutParams(binding.ivAdd2.getLayoutParams());
                                    String url = response.body().getData().get(1).getImage().get(i);
                                    imageView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            if (Utils.isFastClick(view.getId())) {
                                                return;
                                            }
                                            Bundle bundle = new Bundle();
                                            bundle.putString("url", url);
                                            bundle.putInt("del", 1);
                                            ActivityUtils.startActivityForResult(bundle, DaoDianZyActivity.this, BigImageActivity.class, REQUEST_DELETE_PIC2);
                                        }
                                    });
                                    mPicList2.add(response.body().getData().get(1).getImage().get(i));
                                    Glide.with(DaoDianZyActivity.this).load(response.body().getData().get(1).getImage().get(i)).into(imageView);
                                    binding.llPic2.addView(imageView, binding.llPic2.getChildCount() - 1);
                                }
                                // Module 3's cap check, based on element 2's image count.
                                if (response.body().getData().get(2).getImage().size() == 3) {
                                    binding.ivAdd3.setVisibility(View.GONE);
                                } else {
                                    binding.ivAdd3.setVisibility(View.VISIBLE);
                                }
                                binding.edtMessage3.setText(response.body().getData().get(2).getText());
                                // Module 3's tiles are built and aligned with mPicList3 in the
                                // same way.
                                for (int i = 0; i < response.body().getData().get(2).getImage().size(); i++) {
                                    ImageView imageView = new ImageView(DaoDianZyActivity.this);
                                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                    imageView.setLayoutParams(binding.ivAdd3.getLayoutParams());
                                    String url = response.body().getData().get(2).getImage().get(i);
                                    imageView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            if (Utils.isFastClick(view.getId())) {
                                                return;
                                            }
                                            Bundle bundle = new Bundle();
                                            bundle.putString("url", url);
                                            bundle.putInt("del", 1);
                                            // REQUEST_DELETE_PIC3 sends this tile's removal to
                                            // module 3's branch.
                                            ActivityUtils.startActivityForResult(bundle, DaoDianZyActivity.this, BigImageActivity.class, REQUEST_DELETE_PIC3);
                                        }
                                    });
                                    mPicList3.add(response.body().getData().get(2).getImage().get(i));
                                    Glide.with(DaoDianZyActivity.this).load(response.body().getData().get(2).getImage().get(i)).into(imageView);
                                    // Inserted before ivAdd3, keeping llPic3 aligned with
                                    // mPicList3.
                                    binding.llPic3.addView(imageView, binding.llPic3.getChildCount() - 1);
                                }
                            }
                        }
                    }
                });
    }
}
