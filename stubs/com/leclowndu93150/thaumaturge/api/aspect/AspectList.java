/*
 * Stand-in for Thaumaturge's AspectList: amounts by aspect, immutable; adding an aspect already
 * present sums the amounts.
 */
package com.leclowndu93150.thaumaturge.api.aspect;

import java.util.ArrayList;
import java.util.List;

public final class AspectList {
    public static final AspectList EMPTY = new AspectList(List.of());

    private final List<AspectInstance> entries;

    private AspectList(List<AspectInstance> entries) {
        this.entries = List.copyOf(entries);
    }

    public static AspectList ofEntries(List<AspectInstance> entries) {
        AspectList list = EMPTY;
        for (AspectInstance entry : entries) list = list.add(entry);
        return list;
    }

    public AspectList add(AspectInstance entry) {
        List<AspectInstance> result = new ArrayList<>(entries);
        int index = result.stream().map(AspectInstance::aspect).toList().indexOf(entry.aspect());
        if (index < 0) result.add(entry);
        else result.set(index, new AspectInstance(entry.aspect(), result.get(index).amount() + entry.amount()));
        return new AspectList(result);
    }

    public List<AspectInstance> entries() {
        return entries;
    }

    public boolean isEmpty() {
        return entries.isEmpty();
    }

    public int totalAmount() {
        return entries.stream().mapToInt(AspectInstance::amount).sum();
    }
}
