/*
 * Binds balance history rows. purse_type sets the label, the sign and the color of the amount: "1"
 * is a top-up, "2" an order payment and "3" an order cancellation. Only for top-ups does
 * extractParenthesized pull the bracketed parts of the change remark into the balance field. The
 * remark, the time and the signed amount are always shown.
 */
package com.ixsalia.imv.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixsalia.imv.R;
import com.ixsalia.imv.moudle.bean.YuEDetails;

import java.util.ArrayList;
import java.util.List;

public class DetailsOfBlancesAdapter extends BaseQuickAdapter<YuEDetails.DataBean, BaseViewHolder> implements LoadMoreModule {

    public DetailsOfBlancesAdapter( List list) {
        super(R.layout.rc_details_of_balance_item,list);
    }

    @Override
    protected void convert(BaseViewHolder helper, YuEDetails.DataBean item) {
        //在Item中绑定View
        bindBalanceDetail(helper,item);
    }
    /** 绑定余额明细
     *   @param baseViewHolder
     *   @param dataBean
     */
    protected void bindBalanceDetail(BaseViewHolder baseViewHolder, YuEDetails.DataBean dataBean) {
        // These start blank, so an unknown purse type shows the bare amount with no label or
        // balance, and the text color stays from the recycled view.
        String detail="";
        String sign="";
        String balnce="";
        TextView textView=baseViewHolder.getView(R.id.money);
        // purse_type must be non-null, because equals is called on it.
        if (dataBean.getPurse_type().equals("1")){
            detail="充值";
            sign="+";
            textView.setTextColor(getContext().getResources().getColor(R.color.app_color));
            balnce=extractParenthesized(dataBean.getChange_remark());
        }else if (dataBean.getPurse_type().equals("2")){
            detail="订单支付";
            sign="-";
            textView.setTextColor(getContext().getResources().getColor(R.color.red));
        }else if (dataBean.getPurse_type().equals("3")){
            detail="订单取消";
            sign="+";
            textView.setTextColor(getContext().getResources().getColor(R.color.common_color));
        }
        // The sign goes in front of the raw amount, so an order payment of 20 reads "-20".
        baseViewHolder.setText(R.id.money,sign+dataBean.getPurse_amount())
                .setText(R.id.number,dataBean.getChange_remark())
                .setText(R.id.time,dataBean.getChange_time())
                .setText(R.id.detail,detail)
                .setText(R.id.balnce,balnce);

    }
    /**
     * Returns the trimmed inner text of each outermost bracket pair, in List.toString form. For
     * example, "a(x)b( y (z))" gives "[x, y (z)]". The input must be non-null.
     */
    public static  String extractParenthesized(String str){
        // Text lacking either '(' or ')' returns "" without scanning.
        if(str.contains("(")&&str.contains(")")){
        }else {
            return "";
        }
        List<String> list=new ArrayList<>();
        int stack=0;
        int start = 0;
        for (int i=0;i<str.length();i++){
            if(str.charAt(i)=='('){
                // Only the outermost '(' sets start, so nested pairs stay inside their parent's
                // text.
                if(stack==0){
                    start=i;
                }
                stack++;
            }
            if(str.charAt(i)==')'){
                stack--;
                if(stack==0){
                    list.add(str.substring(start+1,i).trim());
                }
            }
        }
        // An unclosed '(' leaves the count above zero, and then the whole result is "" rather than
        // a partial list.
        if(stack!=0){
            return "";
        }else {
            return  list.toString();
        }
    }
}
