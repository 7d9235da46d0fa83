/*
 * Plain holder for one poetry table row, with each column kept as a String and exposed through a
 * getter and setter. This class does no parsing or checking; the code that fills or reads it
 * decides how each value is converted.
 */
package kp.source.gas.poetry.sqlite.poetry;

/**
 * tPoetry 一行数据，每列一个字符串属性
 */
public class PoetryModel {
    /**
     * Nothing here enforces uniqueness or a format; the value is stored as given.
     */
    private String sid;
    private String title;
    private String time;
    private String author;
    private String country;
    private String txt;
    private String explain;
    private String remark;
    private String kp;
    private String type;
    private String tag;
    /**
     * Kept as text like every other column, so callers compare or convert it themselves.
     */
    private String favorite;

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getKp() {
        return kp;
    }

    public void setKp(String kp) {
        this.kp = kp;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getFavorite() {
        return favorite;
    }

    public void setFavorite(String favorite) {
        this.favorite = favorite;
    }
}
