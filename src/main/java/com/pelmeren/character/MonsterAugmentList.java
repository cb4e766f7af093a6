/*
 * Names the data file and the augment class for the FixedList it extends, shares one instance
 * built in a static initializer, and picks out the augments meant for one monster id.
 */
package com.pelmeren.character;

import com.pelmeren.FixedList;
import com.pelmeren.IFixData;
import com.pelmeren.augment.IAugment;

import java.util.ArrayList;

public class MonsterAugmentList extends FixedList {
    private static MonsterAugmentList list;

    public MonsterAugmentList() {
        className = "com.pelmeren.augment.Augment";
        fileName = "monster_augment.dat";
    }

    static {
        list = new MonsterAugmentList();
    }

    public static MonsterAugmentList getInstance() {
        return list;
    }

    public ArrayList<IAugment> getAugmentList(int targetId) {
        ArrayList<IAugment> result = new ArrayList<IAugment>();
        // Reads the static instance rather than this, scans every entry on each call, and returns
        // an empty list when no id matches.
        for (IFixData data: list.values()) {
            IAugment e = (IAugment) data;
            if (e.getTargetId() == targetId) {
                result.add(e);
            }
        }

        return result;
    }
}
