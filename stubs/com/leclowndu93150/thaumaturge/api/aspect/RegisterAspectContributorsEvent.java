/*
 * Stand-in for Thaumaturge's RegisterAspectContributorsEvent: collects the recipe contributors
 * that Thaumaturge's aspect index will use.
 */
package com.leclowndu93150.thaumaturge.api.aspect;

import java.util.ArrayList;
import java.util.List;

import net.neoforged.bus.api.Event;

public class RegisterAspectContributorsEvent extends Event {
    private final List<IAspectRecipeContributor> contributors = new ArrayList<>();

    public void register(IAspectRecipeContributor contributor) {
        contributors.add(contributor);
    }

    public List<IAspectRecipeContributor> getContributors() {
        return contributors;
    }
}
