/*
 * Immutable pair of an integer id and a name, both set only through the constructor.
 */
package com.dorlalin.boardresult.examresults;

public class BoardKey {
    private int id;
    private String name;
    public BoardKey(int id, String name) {
        this.id = id;
        this.name = name;
    }
    public int getId() {
        return id;
    }
    public String getName() {
        return name;
    }
}
