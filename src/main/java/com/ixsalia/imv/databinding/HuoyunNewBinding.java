/*
 * Binds the huoyun_new layout to typed fields. inflate loads R.layout.huoyun_new, optionally adds
 * it to a parent, and passes the root to bind. bind looks up thirty-two child views by resource
 * id, one after another, and hands them with the root to the private constructor. The first lookup
 * that returns null ends the sequence with a NullPointerException naming that field, so an
 * instance exists only when every view was found. Callers reach the top-level RelativeLayout
 * through getRoot and the children through the public final fields; the class holds no other state
 * and does not configure any view.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ixsalia.imv.R;

public final class HuoyunNewBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot. It is the same object bind received, cast to
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field from here on holds the view bind found under the matching R.id. They are
     * assigned once in the constructor, and because bind rejects null, none is null in any
     * instance.
     */
    @NonNull
    public final Button btXie;

    @NonNull
    public final Button btZhuang;

    /**
     * Typed RelativeLayout, so the layout element with id cl_address_pick must be a
     * RelativeLayout; otherwise the implicit cast from findViewById's generic result fails in bind
     * with a ClassCastException.
     */
    @NonNull
    public final RelativeLayout clAddressPick;

    @NonNull
    public final RelativeLayout clAddressReceive;

    @NonNull
    public final ImageButton ibBack;

    /**
     * Found under its own id, ib_back2, separately from ibBack; the two are distinct lookups, not
     * one view held twice.
     */
    @NonNull
    public final ImageButton ibBack2;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivCoupon;

    @NonNull
    public final ImageView ivHome;

    @NonNull
    public final ImageView ivHuoyunRecharge;

    @NonNull
    public final ImageView ivReturn;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llHuoyun;

    @NonNull
    public final RelativeLayout rlBack;

    @NonNull
    public final RelativeLayout rlBack2;

    @NonNull
    public final RelativeLayout rlCoupon;

    @NonNull
    public final RelativeLayout rlCouponBottom;

    @NonNull
    public final RelativeLayout rlHome;

    @NonNull
    public final RelativeLayout rlHomeBottom;

    @NonNull
    public final RelativeLayout rlZhuang;

    /**
     * Only the reference is held; nothing here sets an adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView rvVehicle;

    /**
     * tabCoupon and vpCoupon are held side by side, but this class does not connect the TabLayout
     * to the ViewPager2.
     */
    @NonNull
    public final TabLayout tabCoupon;

    /**
     * A second TabLayout with its own id, looked up independently of tabCoupon.
     */
    @NonNull
    public final TabLayout tlVehicle;

    @NonNull
    public final TextView tvAddressDetailPick;

    @NonNull
    public final TextView tvAddressDetailReceive;

    @NonNull
    public final TextView tvAddressNamePick;

    @NonNull
    public final TextView tvAddressNameReceive;

    @NonNull
    public final TextView tvCommentPick;

    @NonNull
    public final TextView tvCommentReceive;

    @NonNull
    public final TextView tvCoupon;

    @NonNull
    public final TextView tvHome;

    @NonNull
    public final ViewPager2 vpCoupon;

    /**
     * Private, so the only way to construct an instance is through bind. It stores its arguments
     * without checking them and relies on bind's null checks to keep every field non-null.
     */
    private HuoyunNewBinding(@NonNull RelativeLayout rootView, @NonNull Button btXie,
            @NonNull Button btZhuang, @NonNull RelativeLayout clAddressPick,
            @NonNull RelativeLayout clAddressReceive, @NonNull ImageButton ibBack,
            @NonNull ImageButton ibBack2, @NonNull ImageView ivBg, @NonNull ImageView ivCoupon,
            @NonNull ImageView ivHome, @NonNull ImageView ivHuoyunRecharge,
            @NonNull ImageView ivReturn, @NonNull LinearLayout llBottom,
            @NonNull LinearLayout llHuoyun, @NonNull RelativeLayout rlBack,
            @NonNull RelativeLayout rlBack2, @NonNull RelativeLayout rlCoupon,
            @NonNull RelativeLayout rlCouponBottom, @NonNull RelativeLayout rlHome,
            @NonNull RelativeLayout rlHomeBottom, @NonNull RelativeLayout rlZhuang,
            @NonNull RecyclerView rvVehicle, @NonNull TabLayout tabCoupon,
            @NonNull TabLayout tlVehicle, @NonNull TextView tvAddressDetailPick,
            @NonNull TextView tvAddressDetailReceive, @NonNull TextView tvAddressNamePick,
            @NonNull TextView tvAddressNameReceive, @NonNull TextView tvCommentPick,
            @NonNull TextView tvCommentReceive, @NonNull TextView tvCoupon, @NonNull TextView tvHome,
            @NonNull ViewPager2 vpCoupon) {
        this.rootView = rootView;
        this.btXie = btXie;
        this.btZhuang = btZhuang;
        this.clAddressPick = clAddressPick;
        this.clAddressReceive = clAddressReceive;
        this.ibBack = ibBack;
        this.ibBack2 = ibBack2;
        this.ivBg = ivBg;
        this.ivCoupon = ivCoupon;
        this.ivHome = ivHome;
        this.ivHuoyunRecharge = ivHuoyunRecharge;
        this.ivReturn = ivReturn;
        this.llBottom = llBottom;
        this.llHuoyun = llHuoyun;
        this.rlBack = rlBack;
        this.rlBack2 = rlBack2;
        this.rlCoupon = rlCoupon;
        this.rlCouponBottom = rlCouponBottom;
        this.rlHome = rlHome;
        this.rlHomeBottom = rlHomeBottom;
        this.rlZhuang = rlZhuang;
        this.rvVehicle = rvVehicle;
        this.tabCoupon = tabCoupon;
        this.tlVehicle = tlVehicle;
        this.tvAddressDetailPick = tvAddressDetailPick;
        this.tvAddressDetailReceive = tvAddressDetailReceive;
        this.tvAddressNamePick = tvAddressNamePick;
        this.tvAddressNameReceive = tvAddressNameReceive;
        this.tvCommentPick = tvCommentPick;
        this.tvCommentReceive = tvCommentReceive;
        this.tvCoupon = tvCoupon;
        this.tvHome = tvHome;
        this.vpCoupon = vpCoupon;
    }

    /**
     * Returns the root with the narrower RelativeLayout type instead of the View declared by
     * ViewBinding, so callers need no cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has no container from which to build layout params, so the
     * root's layout_ attributes in the XML are not applied.
     */
    @NonNull
    public static HuoyunNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HuoyunNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // the parent; with true, bind would be handed the parent. Passing the parent still lets
        // the inflater build matching layout params for the root.
        View root = inflater.inflate(R.layout.huoyun_new, parent, false);
        // Precondition: attachToParent true requires a non-null parent, or addView is called on
        // null and throws NullPointerException. The view is added before bind runs, so a bind
        // failure still leaves it attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookups run in field order. For example, if tv_comment_pick is absent, the first
     * twenty-seven lookups succeed and the twenty-eighth returns null. The block is left with
     * missingId "tvCommentPick", and the last four views are never searched.
     */
    @NonNull
    public static HuoyunNewBinding bind(@NonNull View rootView) {
        // Leaves the block with the name of the first view that is not found.
        int id;
        // Set just before each lookup, so at a break it names the view whose search failed.
        String missingId;
        // The label and the local variable share a name without conflict, because Java keeps
        // labels in a separate namespace from variables.
        missingId: {
            // findViewById checks rootView itself and then its descendants depth first, returning
            // the first match. If two views in the layout share an id, only the first one met is
            // bound.
            id = R.id.bt_xie;
            missingId = "btXie";
            Button btXie = rootView.findViewById(id);
            if (btXie == null) {
                break missingId;
            }

            id = R.id.bt_zhuang;
            missingId = "btZhuang";
            Button btZhuang = rootView.findViewById(id);
            if (btZhuang == null) {
                break missingId;
            }

            id = R.id.cl_address_pick;
            missingId = "clAddressPick";
            RelativeLayout clAddressPick = rootView.findViewById(id);
            if (clAddressPick == null) {
                break missingId;
            }

            id = R.id.cl_address_receive;
            missingId = "clAddressReceive";
            RelativeLayout clAddressReceive = rootView.findViewById(id);
            if (clAddressReceive == null) {
                break missingId;
            }

            id = R.id.ib_back;
            missingId = "ibBack";
            ImageButton ibBack = rootView.findViewById(id);
            if (ibBack == null) {
                break missingId;
            }

            id = R.id.ib_back2;
            missingId = "ibBack2";
            ImageButton ibBack2 = rootView.findViewById(id);
            if (ibBack2 == null) {
                break missingId;
            }

            id = R.id.iv_bg;
            missingId = "ivBg";
            ImageView ivBg = rootView.findViewById(id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.iv_coupon;
            missingId = "ivCoupon";
            ImageView ivCoupon = rootView.findViewById(id);
            if (ivCoupon == null) {
                break missingId;
            }

            id = R.id.iv_home;
            missingId = "ivHome";
            ImageView ivHome = rootView.findViewById(id);
            if (ivHome == null) {
                break missingId;
            }

            id = R.id.iv_huoyun_recharge;
            missingId = "ivHuoyunRecharge";
            ImageView ivHuoyunRecharge = rootView.findViewById(id);
            if (ivHuoyunRecharge == null) {
                break missingId;
            }

            id = R.id.iv_return;
            missingId = "ivReturn";
            ImageView ivReturn = rootView.findViewById(id);
            if (ivReturn == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            missingId = "llBottom";
            LinearLayout llBottom = rootView.findViewById(id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.ll_huoyun;
            missingId = "llHuoyun";
            LinearLayout llHuoyun = rootView.findViewById(id);
            if (llHuoyun == null) {
                break missingId;
            }

            id = R.id.rl_back;
            missingId = "rlBack";
            RelativeLayout rlBack = rootView.findViewById(id);
            if (rlBack == null) {
                break missingId;
            }

            id = R.id.rl_back2;
            missingId = "rlBack2";
            RelativeLayout rlBack2 = rootView.findViewById(id);
            if (rlBack2 == null) {
                break missingId;
            }

            id = R.id.rl_coupon;
            missingId = "rlCoupon";
            RelativeLayout rlCoupon = rootView.findViewById(id);
            if (rlCoupon == null) {
                break missingId;
            }

            id = R.id.rl_coupon_bottom;
            missingId = "rlCouponBottom";
            RelativeLayout rlCouponBottom = rootView.findViewById(id);
            if (rlCouponBottom == null) {
                break missingId;
            }

            id = R.id.rl_home;
            missingId = "rlHome";
            RelativeLayout rlHome = rootView.findViewById(id);
            if (rlHome == null) {
                break missingId;
            }

            id = R.id.rl_home_bottom;
            missingId = "rlHomeBottom";
            RelativeLayout rlHomeBottom = rootView.findViewById(id);
            if (rlHomeBottom == null) {
                break missingId;
            }

            id = R.id.rl_zhuang;
            missingId = "rlZhuang";
            RelativeLayout rlZhuang = rootView.findViewById(id);
            if (rlZhuang == null) {
                break missingId;
            }

            id = R.id.rv_vehicle;
            missingId = "rvVehicle";
            RecyclerView rvVehicle = rootView.findViewById(id);
            if (rvVehicle == null) {
                break missingId;
            }

            id = R.id.tab_coupon;
            missingId = "tabCoupon";
            TabLayout tabCoupon = rootView.findViewById(id);
            if (tabCoupon == null) {
                break missingId;
            }

            id = R.id.tl_vehicle;
            missingId = "tlVehicle";
            TabLayout tlVehicle = rootView.findViewById(id);
            if (tlVehicle == null) {
                break missingId;
            }

            id = R.id.tv_address_detail_pick;
            missingId = "tvAddressDetailPick";
            TextView tvAddressDetailPick = rootView.findViewById(id);
            if (tvAddressDetailPick == null) {
                break missingId;
            }

            id = R.id.tv_address_detail_receive;
            missingId = "tvAddressDetailReceive";
            TextView tvAddressDetailReceive = rootView.findViewById(id);
            if (tvAddressDetailReceive == null) {
                break missingId;
            }

            id = R.id.tv_address_name_pick;
            missingId = "tvAddressNamePick";
            TextView tvAddressNamePick = rootView.findViewById(id);
            if (tvAddressNamePick == null) {
                break missingId;
            }

            id = R.id.tv_address_name_receive;
            missingId = "tvAddressNameReceive";
            TextView tvAddressNameReceive = rootView.findViewById(id);
            if (tvAddressNameReceive == null) {
                break missingId;
            }

            id = R.id.tv_comment_pick;
            missingId = "tvCommentPick";
            TextView tvCommentPick = rootView.findViewById(id);
            if (tvCommentPick == null) {
                break missingId;
            }

            id = R.id.tv_comment_receive;
            missingId = "tvCommentReceive";
            TextView tvCommentReceive = rootView.findViewById(id);
            if (tvCommentReceive == null) {
                break missingId;
            }

            id = R.id.tv_coupon;
            missingId = "tvCoupon";
            TextView tvCoupon = rootView.findViewById(id);
            if (tvCoupon == null) {
                break missingId;
            }

            id = R.id.tv_home;
            missingId = "tvHome";
            TextView tvHome = rootView.findViewById(id);
            if (tvHome == null) {
                break missingId;
            }

            // Last lookup; reaching the return below means all thirty-two views were found.
            id = R.id.vp_coupon;
            missingId = "vpCoupon";
            ViewPager2 vpCoupon = rootView.findViewById(id);
            if (vpCoupon == null) {
                break missingId;
            }

            // The cast of rootView happens only after every lookup succeeds, so a root that is not
            // a RelativeLayout fails with ClassCastException, not NullPointerException. Arguments
            // must follow the constructor's parameter order exactly. Many share a type, such as
            // the eight TextViews, so swapping two would still compile and silently bind the wrong
            // view to a field.
            return new HuoyunNewBinding((RelativeLayout) rootView, btXie, btZhuang, clAddressPick,
                    clAddressReceive, ibBack, ibBack2, ivBg, ivCoupon, ivHome, ivHuoyunRecharge,
                    ivReturn, llBottom, llHuoyun, rlBack, rlBack2, rlCoupon, rlCouponBottom, rlHome,
                    rlHomeBottom, rlZhuang, rvVehicle, tabCoupon, tlVehicle, tvAddressDetailPick,
                    tvAddressDetailReceive, tvAddressNamePick, tvAddressNameReceive, tvCommentPick,
                    tvCommentReceive, tvCoupon, tvHome, vpCoupon);
        }
        // Reached only through a break. The message uses the field name, for example
        // "tvCommentPick", not the resource name tv_comment_pick.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
