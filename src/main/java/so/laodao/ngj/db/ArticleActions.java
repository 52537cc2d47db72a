/*
 * Four independent, nullable String labels with plain accessors. The class supplies no defaults,
 * so a label left unset stays null, and setting one never changes another.
 */
package so.laodao.ngj.db;

/**
 * Labels for the item menu (follow, pin, favourite, report). A null label leaves the
 * menu's own button text in place.
 */
public class ArticleActions {
    private String guanzhu;
    private String zhiding;
    private String shouCong;
    private String juBao;

    public String getGuanzhu() {
        return guanzhu;
    }

    public void setGuanzhu(String guanzhu) {
        this.guanzhu = guanzhu;
    }

    public String getZhiding() {
        return zhiding;
    }

    public void setZhiding(String zhiding) {
        this.zhiding = zhiding;
    }

    public String getShouCong() {
        return shouCong;
    }

    public void setShouCong(String shouCong) {
        this.shouCong = shouCong;
    }

    public String getJuBao() {
        return juBao;
    }

    public void setJuBao(String juBao) {
        this.juBao = juBao;
    }
}
