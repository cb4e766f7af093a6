/*
 * Keeps a set of up to four marks as bit flags and renders the flags that are set as symbols
 * inside parentheses.
 */
package com.pelmeren.character;

public class Signet {
    // 印
    private int value = 0;

    public int getValue() {
        return value;
    }

    public void setValue(int newValue) {
        value = newValue;
    }

    public void addSignet(int value) {
        // Bitwise OR adds a flag without clearing others: adding 2 then 4 gives 6, and adding the
        // same flag twice changes nothing.
        this.value = this.value | value;
    }

    // "(>)" "(@)" "(%)" "(@%)"...
    // "(" + "x" + ")" の形式で返す
    public String getSignetString() {
        // Marks are appended in fixed bit order whatever order they were added in, so value 6
        // yields "(@%)".
        StringBuffer _sg = new StringBuffer();

        if ((this.value & SIGNET_1) == SIGNET_1) {
            _sg.append(SIGNET_1_MARK);
        }

        if ((this.value & SIGNET_2) == SIGNET_2) {
            _sg.append(SIGNET_2_MARK);
        }

        if ((this.value & SIGNET_3) == SIGNET_3) {
            _sg.append(SIGNET_3_MARK);
        }

        if ((this.value & SIGNET_4) == SIGNET_4) {
            _sg.append(SIGNET_4_MARK);
        }

        // Value 0 adds no mark, so the result is an empty string without parentheses.
        if (_sg.length() > 0) {
            _sg = new StringBuffer("(" + _sg.toString() + ")");
        }

        return _sg.toString();
    }

    /**
     * Each flag is a distinct power of two, so the four marks can be combined in one int.
     */
    public static final int SIGNET_1 = 1;

    public static final String SIGNET_1_MARK = ">";

    public static final int SIGNET_2 = 2;

    public static final String SIGNET_2_MARK = "@";

    public static final int SIGNET_3 = 4;

    public static final String SIGNET_3_MARK = "%";

    public static final int SIGNET_4 = 8;

    public static final String SIGNET_4_MARK = "$";

    public static final int CLEAR_SIGNET = 8;


}
