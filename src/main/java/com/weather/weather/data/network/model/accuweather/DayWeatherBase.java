/*
 * A Gson model for the day or night half of a daily forecast. It adds phrases, precipitation
 * probabilities, wind and gust, liquid amounts, precipitation hours and cloud cover to whatever
 * the parent class binds. The accessors only read and write the fields.
 */
package com.weather.weather.data.network.model.accuweather;

import com.google.gson.annotations.SerializedName;

/**
 * Gson also reads the fields declared in IconPharse into this object. A field here must not reuse
 * a JSON key that the parent already declares, or Gson throws when it builds the adapter for this
 * class.
 */
public class DayWeatherBase extends IconPharse{

    @SerializedName("ShortPhrase")
    private String ShortPhrase;
    @SerializedName("LongPhrase")
    private String LongPhrase;
    /**
     * The probability fields are primitive ints, so each missing key reads as 0, which cannot be
     * told apart from a real zero chance.
     */
    @SerializedName("PrecipitationProbability")
    private int PrecipitationProbability;
    @SerializedName("ThunderstormProbability")
    private int ThunderstormProbability;
    @SerializedName("RainProbability")
    private int RainProbability;
    @SerializedName("SnowProbability")
    private int SnowProbability;
    @SerializedName("IceProbability")
    private int IceProbability;
    /**
     * This is typed as ForecastWind and the gust as ForecastWindGust. Changing either type changes how the
     * nested JSON is parsed.
     */
    @SerializedName("Wind")
    private ForecastWind Wind;
    @SerializedName("WindGust")
    private ForecastWindGust WindGust;
    /**
     * TotalLiquid, Rain, Snow and Ice are nested Metric objects, not bare numbers. Each stays null
     * when its key is absent, so check it before reading values from it.
     */
    @SerializedName("TotalLiquid")
    private Metric TotalLiquid;
    @SerializedName("Rain")
    private Metric Rain;
    @SerializedName("Snow")
    private Metric Snow;
    @SerializedName("Ice")
    private Metric Ice;
    /**
     * The hour counts are floats, so part-hours such as 1.5 survive parsing. A missing key gives
     * 0.0.
     */
    @SerializedName("HoursOfPrecipitation")
    private float HoursOfPrecipitation;
    @SerializedName("HoursOfRain")
    private float HoursOfRain;
    @SerializedName("HoursOfSnow")
    private float HoursOfSnow;
    @SerializedName("HoursOfIce")
    private float HoursOfIce;
    /**
     * CloudCover is an int, so a fractional JSON number would make Gson fail to parse the object.
     */
    @SerializedName("CloudCover")
    private int CloudCover;

    public String getShortPhrase() {
        return ShortPhrase;
    }

    public String getLongPhrase() {
        return LongPhrase;
    }

    public int getPrecipitationProbability() {
        return PrecipitationProbability;
    }

    public int getThunderstormProbability() {
        return ThunderstormProbability;
    }

    public int getRainProbability() {
        return RainProbability;
    }

    public int getSnowProbability() {
        return SnowProbability;
    }

    public int getIceProbability() {
        return IceProbability;
    }

    public ForecastWind getWind() {
        return Wind;
    }

    public ForecastWindGust getWindGust() {
        return WindGust;
    }

    public Metric getTotalLiquid() {
        return TotalLiquid;
    }

    public Metric getRain() {
        return Rain;
    }

    public Metric getSnow() {
        return Snow;
    }

    public Metric getIce() {
        return Ice;
    }

    public float getHoursOfPrecipitation() {
        return HoursOfPrecipitation;
    }

    public float getHoursOfRain() {
        return HoursOfRain;
    }

    public float getHoursOfSnow() {
        return HoursOfSnow;
    }

    public float getHoursOfIce() {
        return HoursOfIce;
    }

    public int getCloudCover() {
        return CloudCover;
    }

    public void setShortPhrase(String ShortPhrase) {
        this.ShortPhrase = ShortPhrase;
    }

    public void setLongPhrase(String LongPhrase) {
        this.LongPhrase = LongPhrase;
    }

    public void setPrecipitationProbability(int PrecipitationProbability) {
        this.PrecipitationProbability = PrecipitationProbability;
    }

    public void setThunderstormProbability(int ThunderstormProbability) {
        this.ThunderstormProbability = ThunderstormProbability;
    }

    public void setRainProbability(int RainProbability) {
        this.RainProbability = RainProbability;
    }

    public void setSnowProbability(int SnowProbability) {
        this.SnowProbability = SnowProbability;
    }

    public void setIceProbability(int IceProbability) {
        this.IceProbability = IceProbability;
    }

    /**
     * Replaces the whole wind object. Nothing is merged with the previous value.
     */
    public void setWind(ForecastWind Wind) {
        this.Wind = Wind;
    }

    public void setWindGust(ForecastWindGust WindGust) {
        this.WindGust = WindGust;
    }

    public void setTotalLiquid(Metric TotalLiquid) {
        this.TotalLiquid = TotalLiquid;
    }

    public void setRain(Metric Rain) {
        this.Rain = Rain;
    }

    public void setSnow(Metric Snow) {
        this.Snow = Snow;
    }

    public void setIce(Metric Ice) {
        this.Ice = Ice;
    }

    public void setHoursOfPrecipitation(float HoursOfPrecipitation) {
        this.HoursOfPrecipitation = HoursOfPrecipitation;
    }

    public void setHoursOfRain(float HoursOfRain) {
        this.HoursOfRain = HoursOfRain;
    }

    public void setHoursOfSnow(float HoursOfSnow) {
        this.HoursOfSnow = HoursOfSnow;
    }

    public void setHoursOfIce(float HoursOfIce) {
        this.HoursOfIce = HoursOfIce;
    }

    public void setCloudCover(int CloudCover) {
        this.CloudCover = CloudCover;
    }
}
