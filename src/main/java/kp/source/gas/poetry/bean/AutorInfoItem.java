/*
 * Plain data holder for one entry, with a title, text content and an image address. AdapterHtmlWeb
 * reads the public fields directly.
 */
package kp.source.gas.poetry.bean;

/**
 * 作者信息：名字、简介、图片地址
 */
public class AutorInfoItem {
    /**
     * Public as well as having accessors; the adapter reads it directly.
     */
    public String title;
    public String content;
    public String img;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
