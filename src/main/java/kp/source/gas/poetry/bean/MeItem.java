/*
 * Holds a name and a second text value for one list entry.
 */
package kp.source.gas.poetry.bean;

/**
 * 列表条目：名称与图标名（或译文）
 */
public class MeItem {
    private String name;
    /**
     * The class comment names two uses for this value; which one applies depends on the list.
     */
    private String logo;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }
}
