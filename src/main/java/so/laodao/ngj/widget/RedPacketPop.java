package so.laodao.ngj.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

import org.greenrobot.eventbus.EventBus;

import so.laodao.ngj.R;
import so.laodao.ngj.activity.PayChooseActivity;
import so.laodao.ngj.interfaces.ItemClickListener;
import so.laodao.ngj.utils.MoneyFormatUtils;
import so.laodao.ngj.utils.PrefUtils;
import so.laodao.ngj.utils.TypedItem;

/**
 * The same five-amount picker as RedPacketForListPop. Here the payment option comes from the
 * caller, and completion is announced over EventBus instead of through a listener.
 */
public class RedPacketPop extends PopupWindow {

    private View rootView;
    String selectedAmount = "0";
    ViewHolder holder;
    int money;
    ItemClickListener listener;
    public RedPacketPop(final  Context context, final int artId, String avatar, final String requestName, final int option) {
        super(context);
        rootView = ((LayoutInflater) (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))).inflate(R.layout.redpacketpopup, null);
        // Presets come from the "adhb" preference in hundredths, with default amounts 0, 0.8, 1.8,
        // 2.8 and 6.8. Fewer than five entries, or a non-integer entry, throws below.
        final String[] money = PrefUtils.getStringPref(context,"adhb","0,80,180,280,680").split(",");

        holder = new ViewHolder(rootView);
        holder.header.setImageURI(Uri.parse("http://images.example/" + avatar));
        holder.tvOne.setSelected(true);
        // Dividing as a double turns 80 into 0.8 instead of 0.
        final String firstAmount = MoneyFormatUtils.moneyFormattoString((double)Integer.parseInt(money[0])/100);
        // The first preset is preselected, so both fields start from money[0]. With the default
        // list, payment is skipped unless another amount is chosen.
        selectedAmount = firstAmount;
        this.money = Integer.parseInt(money[0]);
        holder.tvOne.setText(""+firstAmount);
        holder.tvOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearSelection();
                holder.tvOne.setSelected(true);
                selectedAmount = firstAmount;
                RedPacketPop.this.money = Integer.parseInt(money[0]);
            }
        });
        final String secondAmount = MoneyFormatUtils.moneyFormattoString((double)Integer.parseInt(money[1])/100);
        holder.tvTwo.setText(""+secondAmount);
        holder.tvTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Clearing all buttons first keeps a single selection.
               clearSelection();
                holder.tvTwo.setSelected(true);
                selectedAmount = secondAmount;
                // The raw integer is kept for payment, while selectedAmount holds only the display
                // text.
                RedPacketPop.this.money = Integer.parseInt(money[1]);
            }
        });
        final String thirdAmount = MoneyFormatUtils.moneyFormattoString((double)Integer.parseInt(money[2])/100);
        holder.tvThree.setText(""+thirdAmount);
        holder.tvThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               clearSelection();
                holder.tvThree.setSelected(true);
                selectedAmount = thirdAmount;
                RedPacketPop.this.money = Integer.parseInt(money[2]);
            }
        });
        final String fourthAmount = MoneyFormatUtils.moneyFormattoString((double)Integer.parseInt(money[3])/100);
        holder.tvFour.setText(""+fourthAmount);
        holder.tvFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearSelection();
                holder.tvFour.setSelected(true);
                selectedAmount = fourthAmount;
                RedPacketPop.this.money = Integer.parseInt(money[3]);
            }
        });

        final String fifthAmount = MoneyFormatUtils.moneyFormattoString((double)Integer.parseInt(money[4])/100);
        holder.tvFive.setText(""+fifthAmount);
        holder.tvFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearSelection();
                holder.tvFive.setSelected(true);
                selectedAmount = fifthAmount;
                RedPacketPop.this.money = Integer.parseInt(money[4]);
            }
        });
        holder.thanks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearSelection();
                Toast.makeText(context, "已感谢", Toast.LENGTH_SHORT).show();
                // A nonzero choice opens PayChooseActivity with the caller's option, the raw
                // amount and the article id.
                if (!selectedAmount.equals("0")){
                    Intent intent = new Intent();
                    intent.putExtra("OPT", option);
                    intent.putExtra("money", RedPacketPop.this.money);
                    intent.putExtra("artID", artId);
                    intent.setClass(context, PayChooseActivity.class);
                    context.startActivity(intent);
                }
                // TypedItem type 3 carrying requestName is posted after every thanks tap, paid or
                // not.
                EventBus.getDefault().post(new TypedItem(3,requestName));
                dismiss();
            }
        });
        holder.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Full width with wrapped height, and focusable. The transparent background drawable lets
        // outside touches dismiss the popup.
        this.setContentView(rootView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setAnimationStyle(R.style.sharepopupanimation);
        this.setBackgroundDrawable(new ColorDrawable(0));
        this.setOutsideTouchable(true);
    }
    /**
     * Deselects all five amount buttons before one is reselected.
     */
    void clearSelection() {
        holder.tvOne.setSelected(false);
        holder.tvThree.setSelected(false);
        holder.tvTwo.setSelected(false);
        holder.tvFive.setSelected(false);
        holder.tvFour.setSelected(false);
    }
    /**
     * ButterKnife holder. Every field must exist in R.layout.redpacketpopup with a matching view
     * type.
     */
    static class ViewHolder {
        @BindView(R.id.cancel)
        ImageView cancel;
        @BindView(R.id.header)
        SimpleDraweeView header;
        @BindView(R.id.tv_one)
        TextView tvOne;
        @BindView(R.id.tv_two)
        TextView tvTwo;
        @BindView(R.id.tv_three)
        TextView tvThree;
        @BindView(R.id.tv_four)
        TextView tvFour;
        @BindView(R.id.tv_five)
        TextView tvFive;
        @BindView(R.id.thanks)
        TextView thanks;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
