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

import com.android.volley.VolleyError;
import com.facebook.drawee.view.SimpleDraweeView;

import org.json.JSONException;
import org.json.JSONObject;

import so.laodao.ngj.R;
import so.laodao.ngj.activity.PayChooseActivity;
import so.laodao.ngj.api.HomePageApi;
import so.laodao.ngj.interfaces.ItemClickListener;
import so.laodao.ngj.interfaces.ItemClickUpdateListener;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.utils.MoneyFormatUtils;
import so.laodao.ngj.utils.PrefUtils;

/**
 * Bottom popup with five preset tip amounts for a list item. Tapping "thanks" can open the payment
 * screen, and it always reports back through the update listener.
 */
public class RedPacketForListPop extends PopupWindow {
    ItemClickListener listener;
    private View rootView;
    /**
     * Display text of the chosen amount. The thanks handler starts payment only when this is not
     * exactly "0".
     */
    String selectedAmount = "0";
    ItemClickUpdateListener clickListener;
    Context context;
    /**
     * The chosen amount as the raw stored integer (hundredths), sent as the "money" extra. For
     * example, "180" is stored as 180 and shown as 1.8.
     */
    int money;
    ViewHolder holder;

    public RedPacketForListPop(final Context context, final int artId, String avatar, final ItemClickUpdateListener updateListener,final int position) {
        super(context);
        this.context = context;
        rootView = ((LayoutInflater) (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))).inflate(R.layout.redpacketpopup, null);
        holder = new ViewHolder(rootView);
        holder.header.setImageURI(Uri.parse("http://images.example/" + avatar));
        holder.tvOne.performClick();
        // The first amount button starts out selected.
        holder.tvOne.setSelected(true);
        // Presets come from the "adhb" preference as comma-separated integers in hundredths. The
        // default shows 0, 0.8, 1.8, 2.8 and 6.8. Fewer than five entries throws
        // ArrayIndexOutOfBoundsException below. A non-integer entry throws NumberFormatException.
        final String[] money = PrefUtils.getStringPref(context, "adhb", "0,80,180,280,680").split(",");
        // Dividing as a double turns 80 into 0.8 instead of the integer 0.
        final String firstAmount = MoneyFormatUtils.moneyFormattoString((double) Integer.parseInt(money[0]) / 100);
        holder.tvOne.setText("" + firstAmount);
        holder.tvOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing all five buttons first leaves exactly one selected.
                clearSelection();
                holder.tvOne.setSelected(true);
                selectedAmount = firstAmount;
                RedPacketForListPop.this.money = Integer.parseInt(money[0]);
            }
        });
        final String secondAmount = MoneyFormatUtils.moneyFormattoString((double) Integer.parseInt(money[1]) / 100);
        holder.tvTwo.setText("" + secondAmount);
        holder.tvTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearSelection();
                holder.tvTwo.setSelected(true);
                selectedAmount = secondAmount;
                // The raw integer is kept for payment, while selectedAmount holds only the
                // formatted text.
                RedPacketForListPop.this.money = Integer.parseInt(money[1]);
            }
        });
        final String thirdAmount = MoneyFormatUtils.moneyFormattoString((double) Integer.parseInt(money[2]) / 100);
        holder.tvThree.setText("" + thirdAmount);
        holder.tvThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearSelection();
                holder.tvThree.setSelected(true);
                selectedAmount = thirdAmount;
                RedPacketForListPop.this.money = Integer.parseInt(money[2]);
            }
        });
        final String fourthAmount = MoneyFormatUtils.moneyFormattoString((double) Integer.parseInt(money[3]) / 100);
        holder.tvFour.setText("" + fourthAmount);
        holder.tvFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearSelection();
                holder.tvFour.setSelected(true);
                selectedAmount = fourthAmount;
                RedPacketForListPop.this.money = Integer.parseInt(money[3]);
            }
        });

        final String fifthAmount = MoneyFormatUtils.moneyFormattoString((double) Integer.parseInt(money[4]) / 100);
        holder.tvFive.setText("" + fifthAmount);
        holder.tvFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearSelection();
                holder.tvFive.setSelected(true);
                selectedAmount = fifthAmount;
                RedPacketForListPop.this.money = Integer.parseInt(money[4]);
            }
        });
        holder.thanks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearSelection();
                // The toast shows whatever amount is chosen, zero included.
                Toast.makeText(context, "已感谢", Toast.LENGTH_SHORT).show();
                // A nonzero choice also opens PayChooseActivity with OPT 2, the raw amount and the
                // article id.
                if (!selectedAmount.equals("0")) {
                    Intent intent = new Intent();
                    intent.putExtra("OPT", 2);
                    intent.putExtra("money", RedPacketForListPop.this.money);
                    intent.putExtra("artID", artId);
                    intent.setClass(context, PayChooseActivity.class);
                    context.startActivity(intent);
                }
                // Position and code 8 are reported whether or not payment was started, and the
                // popup then closes.
                updateListener.click(position,8);
                dismiss();
            }
        });
        holder.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Full width with wrapped height, and focusable so it takes input. The background drawable
        // lets outside touches dismiss it; ColorDrawable(0) keeps that background transparent.
        this.setContentView(rootView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setAnimationStyle(R.style.sharepopupanimation);
        this.setBackgroundDrawable(new ColorDrawable(0));
        this.setOutsideTouchable(true);
    }

    /**
     * Deselects all five amount buttons. Callers then select one.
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

    /**
     * Sends a thanks request for the article with the given amount. The response code is parsed
     * but not acted on, and errors give no feedback.
     */
    private void sendThanks(int artId,int money){
        new HomePageApi(context, new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    new JSONObject(response).optInt("code");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onError(VolleyError error) {

            }
        }).arthanks("",artId,money);
    }
}
