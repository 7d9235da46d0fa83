/*
 * One row of a table, with a title for the row and a list of cell values after it.
 */
package kp.source.gas.poetry.excel;

import java.util.List;

/**
 * 导出表格的一行：行头与各列数据
 */
public class Entity {
    private String leftTitle;
    /**
     * Stored and returned by reference, with no copy made; may be null until set.
     */
    private List<String> rightDatas;

    public String getLeftTitle() {
        return leftTitle;
    }

    public void setLeftTitle(String leftTitle) {
        this.leftTitle = leftTitle;
    }

    public List<String> getRightDatas() {
        return rightDatas;
    }

    public void setRightDatas(List<String> rightDatas) {
        this.rightDatas = rightDatas;
    }
}
