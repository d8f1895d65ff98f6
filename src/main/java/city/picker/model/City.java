/*
 * A city record that can travel between Android components as a Parcelable, holding code,
 * province, name, pinyin, initial letter, postcode and a hot flag.
 */
package city.picker.model;

import android.os.Parcel;
import android.os.Parcelable;

public class City implements Parcelable {

    // 编码
    public String code;
    // 所属省份
    public String province;
    // 城市名称
    public String name;
    // 拼音
    public String pinyin;
    // 首字母
    public String letter;
    // 邮编
    public String postcode;
    // 是否为热门城市
    public boolean hot;

    public City() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in City(Parcel) exactly, since parcel
        // fields are read by position.
        dest.writeString(this.code);
        dest.writeString(this.province);
        dest.writeString(this.name);
        dest.writeString(this.pinyin);
        dest.writeString(this.letter);
        dest.writeString(this.postcode);
        // hot is stored as a single byte, 1 or 0, and any nonzero byte reads back as true.
        dest.writeByte(this.hot ? (byte) 1 : (byte) 0);
    }

    public City(Parcel in) {
        this.code = in.readString();
        this.province = in.readString();
        this.name = in.readString();
        this.pinyin = in.readString();
        this.letter = in.readString();
        this.postcode = in.readString();
        this.hot = in.readByte() != 0;
    }

    /**
     * Android uses this static CREATOR to rebuild City objects and arrays when unparceling.
     */
    public static final Creator<City> CREATOR = new Creator<City>() {
        @Override
        public City createFromParcel(Parcel source) {
            return new City(source);
        }

        @Override
        public City[] newArray(int size) {
            return new City[size];
        }
    };
}
