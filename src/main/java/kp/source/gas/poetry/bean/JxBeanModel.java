/*
 * Holds a single name for one entry in a list.
 */
package kp.source.gas.poetry.bean;

/**
 * 精选书目
 */
public class JxBeanModel {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
