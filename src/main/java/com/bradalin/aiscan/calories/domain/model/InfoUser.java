/*
 * A plain mutable profile bean. Gson fills its private fields directly, and the getters feed
 * ShowPlanActivity's daily target calculation.
 */
package com.bradalin.aiscan.calories.domain.model;

// The profile saved as Gson JSON under pref_info_user_obj. Pickers and text fields give whole
// numbers, so the setters take int; birthday is epoch millis.
public class InfoUser {
    private String name;
    private String avatar;
    /**
     * 0 male, 1 female; dailyTargets treats any other value as other.
     */
    private int gender;
    private long birthday;
    /**
     * Kilograms, as dailyTargets uses it.
     */
    private float weight;
    /**
     * Centimetres, as dailyTargets uses it.
     */
    private int height;
    /**
     * In dailyTargets, 0 loses, 2 gains, and anything else keeps the weight.
     */
    private int plan;
    private float targetWeight;
    /**
     * A band rather than a count: 0, 1 or 2 pick the activity factor 1.375, 1.55 or 1.725.
     */
    private int dayPerWeek;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getAvatar() { return avatar; }
    public void setAvatar(String avatar) { this.avatar = avatar; }
    public int getGender() { return gender; }
    public void setGender(int gender) { this.gender = gender; }
    public long getBirthday() { return birthday; }
    public void setBirthday(long birthday) { this.birthday = birthday; }
    public float getWeight() { return weight; }
    /**
     * The int widens to float, so 70 is stored as 70.0 and a fraction can't be set through here.
     */
    public void setWeight(int weight) { this.weight = weight; }
    public int getHeight() { return height; }
    public void setHeight(int height) { this.height = height; }
    public int getPlan() { return plan; }
    public void setPlan(int plan) { this.plan = plan; }
    public float getTargetWeight() { return targetWeight; }
    public void setTargetWeight(int targetWeight) { this.targetWeight = targetWeight; }
    public int getDayPerWeek() { return dayPerWeek; }
    public void setDayPerWeek(int dayPerWeek) { this.dayPerWeek = dayPerWeek; }

    @Override
    public String toString() {
        // Lists all nine fields in declaration order.
        return "InfoUser(name=" + name + ", avatar=" + avatar + ", gender=" + gender + ", birthday=" + birthday
            + ", weight=" + weight + ", height=" + height + ", plan=" + plan + ", targetWeight=" + targetWeight
            + ", dayPerWeek=" + dayPerWeek + ")";
    }
}
