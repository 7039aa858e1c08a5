/*
 * Immutable group of sounds with an id and a name resource. The constructor copies the given list
 * into an unmodifiable one, so later changes to the caller's list do not reach the mix, and a null
 * list throws NullPointerException.
 */
package model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A mix: several sounds played together. Catalogue mixes and custom mixes come from
 * data.SoundCatalog.
 */
public class Mix {

    private final int id;
    private final int nameRes;
    private final List<Sound> sounds;

    public Mix(int id, int nameRes, List<Sound> sounds) {
        this.id = id;
        this.nameRes = nameRes;
        this.sounds = Collections.unmodifiableList(new ArrayList<>(sounds));
    }

    public int getId() {
        return id;
    }

    public int getNameRes() {
        return nameRes;
    }

    public List<Sound> getSounds() {
        return sounds;
    }
}
