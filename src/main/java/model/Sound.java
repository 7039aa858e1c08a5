/*
 * Immutable value for one catalogue sound: an id, a string resource for its name and a raw
 * resource for its audio, all fixed at construction.
 */
package model;

/**
 * One nature sound of the catalogue (data.SoundCatalog): an id, its name (string resource)
 * and the looping audio clip (raw resource).
 */
public class Sound {

    private final int id;
    private final int nameRes;
    private final int rawRes;

    public Sound(int id, int nameRes, int rawRes) {
        this.id = id;
        this.nameRes = nameRes;
        this.rawRes = rawRes;
    }

    public int getId() {
        return id;
    }

    public int getNameRes() {
        return nameRes;
    }

    public int getRawRes() {
        return rawRes;
    }
}
