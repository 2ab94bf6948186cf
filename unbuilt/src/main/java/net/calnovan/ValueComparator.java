/*
 * Orders Timestamped elements by timestamp using Comparisons.compareValues; any other element type
 * fails its cast.
 */
package net.calnovan;

import app.sort.Comparisons;

import java.util.Comparator;

public final class ValueComparator<T> implements Comparator {
    @Override
    public int compare(Object leftObj, Object rightObj) {
        return Comparisons.compareValues(((Timestamped) leftObj).timestamp, ((Timestamped) rightObj).timestamp);
    }
}
