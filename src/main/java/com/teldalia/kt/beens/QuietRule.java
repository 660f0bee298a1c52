/*
 * Holds one quiet rule, a number, an on flag and a range string, and orders rules by number with
 * the highest first.
 */
package com.teldalia.kt.beens;

public class QuietRule implements Comparable {
    private int no;
    private boolean enable;
    private String range;

    public QuietRule(){

    }

    public QuietRule(int no, boolean enable, String range)  {
        this.no=no;
        this.enable=enable;
        this.range=range;
    }

    /**
     * 按编号降序排列，编号大的排在前面
     */
    public int compareNo(QuietRule another) {
        // With this at 2 and another at 5 the result is 3, so 5 sorts before 2.
        return another.no - this.no;
    }

    public int getNo() {
        return no;
    }

    public boolean isEnable() {
        return enable;
    }

    public String getRange() {
        return range;
    }

    @Override
    public int compareTo(Object another) {
        return compareNo((QuietRule)another);
    }
}
