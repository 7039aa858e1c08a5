/*
 * Holds one half of a forecast day, as FullDayMapping keeps one for day and one for night. It
 * stores an icon code, a short and a long phrase, two probabilities and a WindMapping. The
 * constructor sets every field and only getters follow, so this class offers no way to change a
 * value after construction.
 */
package com.weather.weather.data.mapping;

public class DayItemMapping {


    private int icon;

    private String IconPhrase;

    private String LongPhrase;

    private int PrecipitationProbability;


    private int RainProbability;

    private WindMapping windRealm;

    /**
     * iconPhrase and longPhrase are adjacent Strings, and precipitationProbability and
     * rainProbability are adjacent ints, so swapping either pair compiles and silently stores the
     * values in each other's fields.
     */
    public DayItemMapping(int icon, String iconPhrase, String longPhrase, int precipitationProbability, int rainProbability, WindMapping windRealm) {
        this.icon = icon;
        IconPhrase = iconPhrase;
        LongPhrase = longPhrase;
        PrecipitationProbability = precipitationProbability;
        RainProbability = rainProbability;
        this.windRealm = windRealm;
    }

    public int getIcon() {
        return icon;
    }

    public String getIconPhrase() {
        return IconPhrase;
    }

    public String getLongPhrase() {
        return LongPhrase;
    }

    public int getPrecipitationProbability() {
        return PrecipitationProbability;
    }

    public int getRainProbability() {
        return RainProbability;
    }

    public WindMapping getWindRealm() {
        return windRealm;
    }
}
