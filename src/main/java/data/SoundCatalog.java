/*
 * Keeps the catalogue in static fields. The sounds and ready-made mixes are fixed at class load in
 * unmodifiable lists, while custom mixes go into a map guarded by its own lock. findMixById
 * searches the fixed mixes before the custom map. createCustomMix stores a copy of the given list,
 * so later changes to the caller's list do not alter the stored mix.
 */
package data;

import com.weather.weather365.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import model.Mix;
import model.Sound;

/**
 * The nature-sound catalogue: five sounds (ids 1..5), three ready-made mixes (ids 101..103), and
 * the custom mixes built on CostomSellctActivityNature (ids from 1000 up, a new id for each, so
 * the player service never takes a new custom mix for the one already playing).
 */
public final class SoundCatalog {

    public static final Sound RAIN = new Sound(1, R.string.nature_sound_rain, R.raw.sound_rain);
    public static final Sound WIND = new Sound(2, R.string.nature_sound_wind, R.raw.sound_wind);
    public static final Sound WAVES = new Sound(3, R.string.nature_sound_waves, R.raw.sound_waves);
    public static final Sound BIRDS = new Sound(4, R.string.nature_sound_birds, R.raw.sound_birds);
    public static final Sound FIRE = new Sound(5, R.string.nature_sound_fire, R.raw.sound_fire);

    /**
     * Wrapped as unmodifiable because Arrays.asList alone would still let callers of getSounds
     * replace elements with set.
     */
    private static final List<Sound> SOUNDS =
            Collections.unmodifiableList(Arrays.asList(RAIN, WIND, WAVES, BIRDS, FIRE));

    private static final List<Mix> MIXES = Collections.unmodifiableList(Arrays.asList(
            new Mix(101, R.string.nature_mix_rainy_night, Arrays.asList(RAIN, WIND)),
            new Mix(102, R.string.nature_mix_seaside, Arrays.asList(WAVES, WIND, BIRDS)),
            new Mix(103, R.string.nature_mix_campfire, Arrays.asList(FIRE, BIRDS))));

    /**
     * Touched only inside synchronized (CUSTOM_MIXES); LinkedHashMap keeps creation order.
     */
    private static final Map<Integer, Mix> CUSTOM_MIXES = new LinkedHashMap<>();
    /**
     * Read and incremented only under the CUSTOM_MIXES lock, so two threads never receive the same
     * id.
     */
    private static int nextCustomId = 1000;

    private SoundCatalog() {
    }

    public static List<Sound> getSounds() {
        return SOUNDS;
    }

    public static List<Mix> getMixes() {
        return MIXES;
    }

    /** Returns null when no sound has the id. */
    public static Sound findSoundById(int id) {
        // Linear scan over five entries; the ids are distinct, so the first match is the only one.
        for (Sound sound : SOUNDS) {
            if (sound.getId() == id) return sound;
        }
        return null;
    }

    /** Looks in the ready-made mixes, then the custom ones; null when none has the id. */
    public static Mix findMixById(int id) {
        for (Mix mix : MIXES) {
            if (mix.getId() == id) return mix;
        }
        // The lock is needed because the map is not thread-safe and createCustomMix may add to it
        // concurrently.
        synchronized (CUSTOM_MIXES) {
            return CUSTOM_MIXES.get(id);
        }
    }

    /** Registers a custom mix of the given sounds under a new id and returns it. */
    public static Mix createCustomMix(List<Sound> sounds) {
        synchronized (CUSTOM_MIXES) {
            // Post-increment: the mix gets the current counter and the counter moves on, so the
            // first mix gets 1000 and the next 1001.
            Mix mix = new Mix(nextCustomId++, R.string.nature_mix_custom, new ArrayList<>(sounds));
            CUSTOM_MIXES.put(mix.getId(), mix);
            return mix;
        }
    }
}
