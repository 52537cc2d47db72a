package so.laodao.ngj.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

public class FindAllFragMent$$ViewBinder<T extends FindAllFragMent> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Created first so each click view can be stored in it as it is bound; unbind needs those
    // references to detach the listeners.
    FragmentUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.img_w_today, "field 'imgWToday'");
    target.imgWToday = (ImageView) finder.castView(view, R.id.img_w_today, "field 'imgWToday'");
    view = finder.findRequiredView(source, R.id.tv_w_today, "field 'tvWToday'");
    target.tvWToday = (TextView) finder.castView(view, R.id.tv_w_today, "field 'tvWToday'");
    view = finder.findRequiredView(source, R.id.temp_today, "field 'tempToday'");
    target.tempToday = (TextView) finder.castView(view, R.id.temp_today, "field 'tempToday'");
    view = finder.findRequiredView(source, R.id.weather_img_two, "field 'weatherImgTwo'");
    target.weatherImgTwo = (ImageView) finder.castView(view, R.id.weather_img_two, "field 'weatherImgTwo'");
    view = finder.findRequiredView(source, R.id.tv_weather_abs_two, "field 'tvWeatherAbsTwo'");
    target.tvWeatherAbsTwo = (TextView) finder.castView(view, R.id.tv_weather_abs_two, "field 'tvWeatherAbsTwo'");
    view = finder.findRequiredView(source, R.id.tv_temp_two, "field 'tvTempTwo'");
    target.tvTempTwo = (TextView) finder.castView(view, R.id.tv_temp_two, "field 'tvTempTwo'");
    view = finder.findRequiredView(source, R.id.tv_next_day, "field 'tvNextDay'");
    target.tvNextDay = (TextView) finder.castView(view, R.id.tv_next_day, "field 'tvNextDay'");
    view = finder.findRequiredView(source, R.id.weather_img_three, "field 'weatherImgThree'");
    target.weatherImgThree = (ImageView) finder.castView(view, R.id.weather_img_three, "field 'weatherImgThree'");
    view = finder.findRequiredView(source, R.id.tv_weather_abs_three, "field 'tvWeatherAbsThree'");
    target.tvWeatherAbsThree = (TextView) finder.castView(view, R.id.tv_weather_abs_three, "field 'tvWeatherAbsThree'");
    view = finder.findRequiredView(source, R.id.tv_temp_three, "field 'tvTempThree'");
    target.tvTempThree = (TextView) finder.castView(view, R.id.tv_temp_three, "field 'tvTempThree'");
    view = finder.findRequiredView(source, R.id.tv_next_otherday, "field 'tvNextOtherday'");
    target.tvNextOtherday = (TextView) finder.castView(view, R.id.tv_next_otherday, "field 'tvNextOtherday'");
    view = finder.findRequiredView(source, R.id.weather_img_four, "field 'weatherImgFour'");
    target.weatherImgFour = (ImageView) finder.castView(view, R.id.weather_img_four, "field 'weatherImgFour'");
    view = finder.findRequiredView(source, R.id.tv_weather_abs_four, "field 'tvWeatherAbsFour'");
    target.tvWeatherAbsFour = (TextView) finder.castView(view, R.id.tv_weather_abs_four, "field 'tvWeatherAbsFour'");
    view = finder.findRequiredView(source, R.id.tv_temp_four, "field 'tvTempFour'");
    target.tvTempFour = (TextView) finder.castView(view, R.id.tv_temp_four, "field 'tvTempFour'");
    // The description names both the field and the method, so a missing view reports everything
    // that depends on it.
    view = finder.findRequiredView(source, R.id.ll_weather, "field 'llWeather' and method 'onClick'");
    target.llWeather = (LinearLayout) finder.castView(view, R.id.ll_weather, "field 'llWeather'");
    // Kept on the unbinder as well as the target, so clearFields can still reach the view after it
    // nulls the field.
    unbinder.llWeatherView = view;
    // ButterKnife's debouncing listener drops further clicks until the first one has been
    // dispatched, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_zhuangjiayiyuan, "field 'rlZhuangjiayiyuan' and method 'onClick'");
    target.rlZhuangjiayiyuan = (RelativeLayout) finder.castView(view, R.id.rl_zhuangjiayiyuan, "field 'rlZhuangjiayiyuan'");
    unbinder.rlZhuangjiayiyuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_jiagehangqing, "field 'rlJiagehangqing' and method 'onClick'");
    target.rlJiagehangqing = (RelativeLayout) finder.castView(view, R.id.rl_jiagehangqing, "field 'rlJiagehangqing'");
    unbinder.rlJiagehangqingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_zhenjiachaxun, "field 'rlZhenjiachaxun' and method 'onClick'");
    target.rlZhenjiachaxun = (RelativeLayout) finder.castView(view, R.id.rl_zhenjiachaxun, "field 'rlZhenjiachaxun'");
    unbinder.rlZhenjiachaxunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_nongyaobaike, "field 'rlNongyaobaike' and method 'onClick'");
    target.rlNongyaobaike = (RelativeLayout) finder.castView(view, R.id.rl_nongyaobaike, "field 'rlNongyaobaike'");
    unbinder.rlNongyaobaikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_zhaocaijinbao, "field 'rlZhaocaijinbao' and method 'onClick'");
    target.rlZhaocaijinbao = (RelativeLayout) finder.castView(view, R.id.rl_zhaocaijinbao, "field 'rlZhaocaijinbao'");
    unbinder.rlZhaocaijinbaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_jifenshangchang, "field 'rlJifenshangchang' and method 'onClick'");
    target.rlJifenshangchang = (RelativeLayout) finder.castView(view, R.id.rl_jifenshangchang, "field 'rlJifenshangchang'");
    unbinder.rlJifenshangchangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound without a listener; the fragment attaches its own in onCreateView.
    view = finder.findRequiredView(source, R.id.rl_change_city, "field 'rlChangeCity'");
    target.rlChangeCity = (LinearLayout) finder.castView(view, R.id.rl_change_city, "field 'rlChangeCity'");
    view = finder.findRequiredView(source, R.id.local_position, "field 'localPosition'");
    target.localPosition = (TextView) finder.castView(view, R.id.local_position, "field 'localPosition'");
    view = finder.findRequiredView(source, R.id.weather_sd, "field 'weatherSd'");
    target.weatherSd = (TextView) finder.castView(view, R.id.weather_sd, "field 'weatherSd'");
    view = finder.findRequiredView(source, R.id.weather_fl, "field 'weatherFl'");
    target.weatherFl = (TextView) finder.castView(view, R.id.weather_fl, "field 'weatherFl'");
    view = finder.findRequiredView(source, R.id.weather_img_one, "field 'weatherImgOne'");
    target.weatherImgOne = (ImageView) finder.castView(view, R.id.weather_img_one, "field 'weatherImgOne'");
    view = finder.findRequiredView(source, R.id.tv_weather_abs_one, "field 'tvWeatherAbsOne'");
    target.tvWeatherAbsOne = (TextView) finder.castView(view, R.id.tv_weather_abs_one, "field 'tvWeatherAbsOne'");
    view = finder.findRequiredView(source, R.id.tv_temp_one, "field 'tvTempOne'");
    target.tvTempOne = (TextView) finder.castView(view, R.id.tv_temp_one, "field 'tvTempOne'");
    view = finder.findRequiredView(source, R.id.tv_change_city, "field 'ChangeCity'");
    target.ChangeCity = (TextView) finder.castView(view, R.id.tv_change_city, "field 'ChangeCity'");
    return unbinder;
  }

  /**
   * Overridable so a binder for a subclass can return an unbinder that clears extra fields.
   */
  protected FragmentUnbinder<T> createUnbinder(T target) {
    return new FragmentUnbinder<>(target);
  }

  protected static class FragmentUnbinder<T extends FindAllFragMent> implements Unbinder {
    private T target;

    View llWeatherView;

    View rlZhuangjiayiyuanView;

    View rlJiagehangqingView;

    View rlZhenjiachaxunView;

    View rlNongyaobaikeView;

    View rlZhaocaijinbaoView;

    View rlJifenshangchangView;

    protected FragmentUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because target is set to null only after the first clearing has
      // run.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Must null every field that bind set and detach every listener it attached. It relies on bind
     * having stored all seven click views; otherwise the setOnClickListener calls throw
     * NullPointerException.
     */
    protected void clearFields(T target) {
      target.imgWToday = null;
      target.tvWToday = null;
      target.tempToday = null;
      target.weatherImgTwo = null;
      target.tvWeatherAbsTwo = null;
      target.tvTempTwo = null;
      target.tvNextDay = null;
      target.weatherImgThree = null;
      target.tvWeatherAbsThree = null;
      target.tvTempThree = null;
      target.tvNextOtherday = null;
      target.weatherImgFour = null;
      target.tvWeatherAbsFour = null;
      target.tvTempFour = null;
      // The listener is removed through the stored view, so its order relative to nulling
      // target.llWeather does not matter.
      llWeatherView.setOnClickListener(null);
      target.llWeather = null;
      rlZhuangjiayiyuanView.setOnClickListener(null);
      target.rlZhuangjiayiyuan = null;
      rlJiagehangqingView.setOnClickListener(null);
      target.rlJiagehangqing = null;
      rlZhenjiachaxunView.setOnClickListener(null);
      target.rlZhenjiachaxun = null;
      rlNongyaobaikeView.setOnClickListener(null);
      target.rlNongyaobaike = null;
      rlZhaocaijinbaoView.setOnClickListener(null);
      target.rlZhaocaijinbao = null;
      rlJifenshangchangView.setOnClickListener(null);
      target.rlJifenshangchang = null;
      target.rlChangeCity = null;
      target.localPosition = null;
      target.weatherSd = null;
      target.weatherFl = null;
      target.weatherImgOne = null;
      target.tvWeatherAbsOne = null;
      target.tvTempOne = null;
      target.ChangeCity = null;
    }
  }
}
