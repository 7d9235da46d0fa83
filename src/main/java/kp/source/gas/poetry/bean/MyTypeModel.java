/*
 * Holds a name and a tag string for one entry in a list.
 */
package kp.source.gas.poetry.bean;

/**
 * “我的”列表条目：名称与图标名
 */
public class MyTypeModel {
    private String name;
    /**
     * Any text; this class does not check it.
     */
    private String tag;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
