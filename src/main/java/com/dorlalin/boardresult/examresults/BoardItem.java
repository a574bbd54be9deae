/*
 * Pairs one board's display name with its drawable id; MainActivity fills these and binds them to
 * list rows.
 */
package com.dorlalin.boardresult.examresults;

public class BoardItem {
    int imageRes;
    String name;

    public int getImageRes() {
        return imageRes;
    }
    public void setImageRes(int imageRes) {
        this.imageRes = imageRes;
    }
    public void setName(String name) {
        this.name = name;
    }
    public String getName() {
        return name;
    }
}
