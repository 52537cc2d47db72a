package so.laodao.ngj.tribe.dialog;

import android.app.DialogFragment;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

import org.greenrobot.eventbus.EventBus;

import so.laodao.ngj.R;
import so.laodao.ngj.activity.PayChooseActivity;
import so.laodao.ngj.utils.MoneyFormatUtils;
import so.laodao.ngj.utils.PrefUtils;
import so.laodao.ngj.utils.TypedItem;

/**
 * Reward picker with five preset amounts, one selected at a time. "thanks" pays for the selection,
 * posts an event and closes; cancel only closes.
 */
public class RedPackageDialog extends DialogFragment {
    ViewHolder viewHolder;
    /**
     * Formatted text of the current choice. The thanks handler compares it with "0" to decide
     * whether to open payment.
     */
    String selectedMoneyText = "0";
    /**
     * Current choice in cents, sent to PayChooseActivity as "money".
     */
    int selectedAmount;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // This has to run before the dialog's content is set, so it comes first, before the view
        // is returned.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getDialog().getWindow();
        // The content frame is passed only for layout params. attachToRoot is false because the
        // DialogFragment attaches the returned view itself.
        View view = inflater.inflate(R.layout.redpacketpopup, (ViewGroup) window.findViewById(android.R.id.content),false);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Full screen width, height of the content.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        String head = getArguments().getString("head");
        final String kind = getArguments().getString("kind");
        final int artId = getArguments().getInt("id", 0);
        final int option = getArguments().getInt("opt", 0);
        // Comma separated reward amounts in cents
        String red_packages = PrefUtils.getStringPref(getActivity(), "adhb", "0,80,180,280,680");
        // Exactly five entries are read below. Fewer entries throw ArrayIndexOutOfBoundsException,
        // and a non-integer entry throws NumberFormatException when the dialog opens.
        final String[] amounts = red_packages.split(",");
        viewHolder = new ViewHolder(view);
        viewHolder.header.setImageURI(Uri.parse("http://static.example/" + head));
        // The first option starts highlighted, matching the amount and text stored just below.
        viewHolder.tvOne.setSelected(true);
        // Cents to currency units, e.g. 180 becomes 1.8 before formatting. Dividing by 100.0 keeps
        // the fraction that integer division would drop.
        final String oneText = MoneyFormatUtils.moneyFormattoString(Integer.parseInt(amounts[0])/100.0);
        selectedMoneyText = oneText;
        selectedAmount = Integer.parseInt(amounts[0]);
        viewHolder.tvOne.setText("" + oneText);
        // Each option clears all highlights, then marks itself and stores its own text and cent
        // amount. The five handlers differ only in index.
        viewHolder.tvOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetSelection();
                viewHolder.tvOne.setSelected(true);
                selectedMoneyText = oneText;
                selectedAmount = Integer.parseInt(amounts[0]);
            }
        });
        final String twoText = MoneyFormatUtils.moneyFormattoString(Integer.parseInt(amounts[1])/100.0);
        viewHolder.tvTwo.setText("" + twoText);
        viewHolder.tvTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetSelection();
                viewHolder.tvTwo.setSelected(true);
                selectedMoneyText = twoText;
                selectedAmount = Integer.parseInt(amounts[1]);
            }
        });
        final String threeText = MoneyFormatUtils.moneyFormattoString(Integer.parseInt(amounts[2])/100.0);
        viewHolder.tvThree.setText("" + threeText);
        viewHolder.tvThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetSelection();
                viewHolder.tvThree.setSelected(true);
                selectedMoneyText = threeText;
                selectedAmount = Integer.parseInt(amounts[2]);
            }
        });
        final String fourText = MoneyFormatUtils.moneyFormattoString(Integer.parseInt(amounts[3])/100.0);
        viewHolder.tvFour.setText("" + fourText);
        viewHolder.tvFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetSelection();
                viewHolder.tvFour.setSelected(true);
                selectedMoneyText = fourText;
                selectedAmount = Integer.parseInt(amounts[3]);
            }
        });
        final String fiveText = MoneyFormatUtils.moneyFormattoString(Integer.parseInt(amounts[4])/100.0);
        viewHolder.tvFive.setText("" + fiveText);
        viewHolder.tvFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetSelection();
                viewHolder.tvFive.setSelected(true);
                selectedMoneyText = fiveText;
                selectedAmount = Integer.parseInt(amounts[4]);
            }
        });
        viewHolder.thanks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears only the highlight. The stored amount and text are still used below.
                resetSelection();
                Toast.makeText(getActivity(),"已感谢",Toast.LENGTH_SHORT).show();
                // Payment is skipped only when the selected formatted text equals "0". Any other
                // pick opens PayChooseActivity with the option, the amount in cents and the
                // article id.
                if(!selectedMoneyText.equals("0")){
                    Intent intent = new Intent();
                    intent.putExtra("OPT", option);
                    intent.putExtra("money",selectedAmount);
                    intent.putExtra("artID", artId);
                    intent.setClass(getActivity(), PayChooseActivity.class);
                    getActivity().startActivity(intent);
                }
                // Posted whether or not payment was started.
                EventBus.getDefault().post(new TypedItem(3, kind));
                dismiss();
            }
        });
        viewHolder.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        return view;
    }

    /**
     * Clears all five options. Each click handler calls this before selecting its own option.
     */
    void resetSelection(){
        viewHolder.tvOne.setSelected(false);
        viewHolder.tvThree.setSelected(false);
        viewHolder.tvTwo.setSelected(false);
        viewHolder.tvFive.setSelected(false);
        viewHolder.tvFour.setSelected(false);
    }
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
