package so.laodao.ngj.adapeter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds the 48 views of FindItemAdapter.ViewHolder by resource id and returns an Unbinder that
 * nulls the same fields. Every id below must exist in the layout passed as source, even for views
 * kept hidden, because each lookup is required.
 */
public class FindItemAdapter$ViewHolder$$ViewBinder<T extends FindItemAdapter.ViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is created before any lookup. If a lookup throws partway through, the
        // fields already assigned stay set on target and no unbinder reaches the caller.
        ViewHolderUnbinder<T> unbinder = createUnbinder(target);
        // findRequiredView throws IllegalStateException when the id is absent, and castView throws
        // the same when the found view is not of the field's declared type. The "field '...'"
        // string only labels that error.
        target.jobinfoCompHrimg = finder.castView(finder.findRequiredView(source, R.id.jobinfo_comp_hrimg, "field 'jobinfoCompHrimg'"), R.id.jobinfo_comp_hrimg, "field 'jobinfoCompHrimg'");
        target.careerJobername = finder.castView(finder.findRequiredView(source, R.id.career_jobername, "field 'careerJobername'"), R.id.career_jobername, "field 'careerJobername'");
        target.tvLandlordCenter = finder.castView(finder.findRequiredView(source, R.id.tv_landlord_center, "field 'tvLandlordCenter'"), R.id.tv_landlord_center, "field 'tvLandlordCenter'");
        target.tagArt = finder.castView(finder.findRequiredView(source, R.id.tag_art, "field 'tagArt'"), R.id.tag_art, "field 'tagArt'");
        target.tagFarm = finder.castView(finder.findRequiredView(source, R.id.tag_farm, "field 'tagFarm'"), R.id.tag_farm, "field 'tagFarm'");
        target.tagLife = finder.castView(finder.findRequiredView(source, R.id.tag_life, "field 'tagLife'"), R.id.tag_life, "field 'tagLife'");
        target.tagGoods = finder.castView(finder.findRequiredView(source, R.id.tag_goods, "field 'tagGoods'"), R.id.tag_goods, "field 'tagGoods'");
        target.tagRecipe = finder.castView(finder.findRequiredView(source, R.id.tag_recipe, "field 'tagRecipe'"), R.id.tag_recipe, "field 'tagRecipe'");
        target.careerIsfollowed = finder.castView(finder.findRequiredView(source, R.id.career_isfollowed, "field 'careerIsfollowed'"), R.id.career_isfollowed, "field 'careerIsfollowed'");
        target.careerUnfollowed = finder.castView(finder.findRequiredView(source, R.id.career_unfollowed, "field 'careerUnfollowed'"), R.id.career_unfollowed, "field 'careerUnfollowed'");
        target.careerJoberposition = finder.castView(finder.findRequiredView(source, R.id.career_joberposition, "field 'careerJoberposition'"), R.id.career_joberposition, "field 'careerJoberposition'");
        target.careerSendtime = finder.castView(finder.findRequiredView(source, R.id.career_sendtime, "field 'careerSendtime'"), R.id.career_sendtime, "field 'careerSendtime'");
        // No castView here. The View that is found is stored directly, so this field's type must
        // accept a plain View.
        target.divTabBar = finder.findRequiredView(source, R.id.div_tab_bar, "field 'divTabBar'");
        target.imgOne = finder.castView(finder.findRequiredView(source, R.id.img_one, "field 'imgOne'"), R.id.img_one, "field 'imgOne'");
        target.tvTitleOne = finder.castView(finder.findRequiredView(source, R.id.tv_title_one, "field 'tvTitleOne'"), R.id.tv_title_one, "field 'tvTitleOne'");
        target.tvDesOne = finder.castView(finder.findRequiredView(source, R.id.tv_des_one, "field 'tvDesOne'"), R.id.tv_des_one, "field 'tvDesOne'");
        target.llOneImg = finder.castView(finder.findRequiredView(source, R.id.ll_one_img, "field 'llOneImg'"), R.id.ll_one_img, "field 'llOneImg'");
        target.tvTitleNoimg = finder.castView(finder.findRequiredView(source, R.id.tv_title_noimg, "field 'tvTitleNoimg'"), R.id.tv_title_noimg, "field 'tvTitleNoimg'");
        target.tvDesNoimg = finder.castView(finder.findRequiredView(source, R.id.tv_des_noimg, "field 'tvDesNoimg'"), R.id.tv_des_noimg, "field 'tvDesNoimg'");
        target.llNoimg = finder.castView(finder.findRequiredView(source, R.id.ll_noimg, "field 'llNoimg'"), R.id.ll_noimg, "field 'llNoimg'");
        target.tvTitleOneBig = finder.castView(finder.findRequiredView(source, R.id.tv_title_one_big, "field 'tvTitleOneBig'"), R.id.tv_title_one_big, "field 'tvTitleOneBig'");
        target.tvDesOneBig = finder.castView(finder.findRequiredView(source, R.id.tv_des_one_big, "field 'tvDesOneBig'"), R.id.tv_des_one_big, "field 'tvDesOneBig'");
        target.img1OneBig = finder.castView(finder.findRequiredView(source, R.id.img1_one_big, "field 'img1OneBig'"), R.id.img1_one_big, "field 'img1OneBig'");
        target.llOneBigImg = finder.castView(finder.findRequiredView(source, R.id.ll_one_big_img, "field 'llOneBigImg'"), R.id.ll_one_big_img, "field 'llOneBigImg'");
        target.tvTitleTwo = finder.castView(finder.findRequiredView(source, R.id.tv_title_two, "field 'tvTitleTwo'"), R.id.tv_title_two, "field 'tvTitleTwo'");
        target.tvDesTwo = finder.castView(finder.findRequiredView(source, R.id.tv_des_two, "field 'tvDesTwo'"), R.id.tv_des_two, "field 'tvDesTwo'");
        target.img1Two = finder.castView(finder.findRequiredView(source, R.id.img1_two, "field 'img1Two'"), R.id.img1_two, "field 'img1Two'");
        target.img2Two = finder.castView(finder.findRequiredView(source, R.id.img2_two, "field 'img2Two'"), R.id.img2_two, "field 'img2Two'");
        target.llTwoImg = finder.castView(finder.findRequiredView(source, R.id.ll_two_img, "field 'llTwoImg'"), R.id.ll_two_img, "field 'llTwoImg'");
        target.gongThree = finder.castView(finder.findRequiredView(source, R.id.gong_three, "field 'gongThree'"), R.id.gong_three, "field 'gongThree'");
        target.tvTitleThreeimg = finder.castView(finder.findRequiredView(source, R.id.tv_title_threeimg, "field 'tvTitleThreeimg'"), R.id.tv_title_threeimg, "field 'tvTitleThreeimg'");
        target.tvDesThreeimg = finder.castView(finder.findRequiredView(source, R.id.tv_des_threeimg, "field 'tvDesThreeimg'"), R.id.tv_des_threeimg, "field 'tvDesThreeimg'");
        target.imgLeft = finder.castView(finder.findRequiredView(source, R.id.img_left, "field 'imgLeft'"), R.id.img_left, "field 'imgLeft'");
        target.imgCenter = finder.castView(finder.findRequiredView(source, R.id.img_center, "field 'imgCenter'"), R.id.img_center, "field 'imgCenter'");
        target.imgRight = finder.castView(finder.findRequiredView(source, R.id.img_right, "field 'imgRight'"), R.id.img_right, "field 'imgRight'");
        target.imgLl = finder.castView(finder.findRequiredView(source, R.id.img_ll, "field 'imgLl'"), R.id.img_ll, "field 'imgLl'");
        target.llThreeImg = finder.castView(finder.findRequiredView(source, R.id.ll_three_img, "field 'llThreeImg'"), R.id.ll_three_img, "field 'llThreeImg'");
        target.careerNumreply = finder.castView(finder.findRequiredView(source, R.id.career_numreply, "field 'careerNumreply'"), R.id.career_numreply, "field 'careerNumreply'");
        target.careerNumzan = finder.castView(finder.findRequiredView(source, R.id.career_numzan, "field 'careerNumzan'"), R.id.career_numzan, "field 'careerNumzan'");
        target.linearLayout2 = finder.castView(finder.findRequiredView(source, R.id.linearLayout2, "field 'linearLayout2'"), R.id.linearLayout2, "field 'linearLayout2'");
        target.popViewArtReply = finder.castView(finder.findRequiredView(source, R.id.popView_art_reply, "field 'popViewArtReply'"), R.id.popView_art_reply, "field 'popViewArtReply'");
        target.rlPopViewArtReply = finder.castView(finder.findRequiredView(source, R.id.rl_popView_art_reply, "field 'rlPopViewArtReply'"), R.id.rl_popView_art_reply, "field 'rlPopViewArtReply'");
        target.collectOtherArt = finder.castView(finder.findRequiredView(source, R.id.collect_other_art, "field 'collectOtherArt'"), R.id.collect_other_art, "field 'collectOtherArt'");
        target.llCollectOtherart = finder.castView(finder.findRequiredView(source, R.id.ll_collect_otherart, "field 'llCollectOtherart'"), R.id.ll_collect_otherart, "field 'llCollectOtherart'");
        // The field name and the id differ on this line. Failures report 'llZhuanTitle', so search
        // the layout for zhuan_title rather than for the field name.
        target.llZhuanTitle = finder.castView(finder.findRequiredView(source, R.id.zhuan_title, "field 'llZhuanTitle'"), R.id.zhuan_title, "field 'llZhuanTitle'");
        target.imgArcontent = finder.castView(finder.findRequiredView(source, R.id.img_arcontent, "field 'imgArcontent'"), R.id.img_arcontent, "field 'imgArcontent'");
        target.tvAbs = finder.castView(finder.findRequiredView(source, R.id.tv_abs, "field 'tvAbs'"), R.id.tv_abs, "field 'tvAbs'");
        target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        // Reached only if all 48 lookups succeeded.
        return unbinder;
    }

    /**
     * Protected so a subclass binder can return an unbinder that also clears its own extra fields.
     */
    protected ViewHolderUnbinder<T> createUnbinder(T target) {
        return new ViewHolderUnbinder<T>(target);
    }

    /**
     * Holds the bound holder until unbind. After that it keeps no reference to the holder.
     */
    protected static class ViewHolderUnbinder<T extends FindItemAdapter.ViewHolder> implements Unbinder {
        private T target;

        protected ViewHolderUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind is an error rather than a no-op. Target is nulled below only after
            // clearFields has run, which is what makes a repeat call detectable.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            clearFields(target);
            target = null;
        }

        /**
         * Must null exactly the fields assigned in bind. A field missed here keeps its view
         * reachable through the holder after unbind. Overriders should call super so these stay
         * cleared.
         */
        protected void clearFields(T target) {
            target.jobinfoCompHrimg = null;
            target.careerJobername = null;
            target.tvLandlordCenter = null;
            target.tagArt = null;
            target.tagFarm = null;
            target.tagLife = null;
            target.tagGoods = null;
            target.tagRecipe = null;
            target.careerIsfollowed = null;
            target.careerUnfollowed = null;
            target.careerJoberposition = null;
            target.careerSendtime = null;
            target.divTabBar = null;
            target.imgOne = null;
            target.tvTitleOne = null;
            target.tvDesOne = null;
            target.llOneImg = null;
            target.tvTitleNoimg = null;
            target.tvDesNoimg = null;
            target.llNoimg = null;
            target.tvTitleOneBig = null;
            target.tvDesOneBig = null;
            target.img1OneBig = null;
            target.llOneBigImg = null;
            target.tvTitleTwo = null;
            target.tvDesTwo = null;
            target.img1Two = null;
            target.img2Two = null;
            target.llTwoImg = null;
            target.gongThree = null;
            target.tvTitleThreeimg = null;
            target.tvDesThreeimg = null;
            target.imgLeft = null;
            target.imgCenter = null;
            target.imgRight = null;
            target.imgLl = null;
            target.llThreeImg = null;
            target.careerNumreply = null;
            target.careerNumzan = null;
            target.linearLayout2 = null;
            target.popViewArtReply = null;
            target.rlPopViewArtReply = null;
            target.collectOtherArt = null;
            target.llCollectOtherart = null;
            target.llZhuanTitle = null;
            target.imgArcontent = null;
            target.tvAbs = null;
            target.tvTitle = null;
        }
    }
}
