/*
 * All fields are int, String or boolean, so default Java serialization carries the whole object in
 * an Intent extra.
 */
package com.zalronix.anquantiku.httpbean;

import java.io.Serializable;

/** One exam category (a home tab); Serializable because it travels in an Intent. */
public class ClassifyFilterInfo implements Serializable {
    private int SubjectID;
    private String Name;
    private boolean Last;

    public int getSubjectID() {
        return SubjectID;
    }

    public String getName() {
        return Name;
    }

    public boolean isLast() {
        return Last;
    }
}
