/*
 * Holds a user profile whose fields map to JSON keys through Gson's SerializedName, alongside
 * static lookup tables that turn stored codes for gender, job, city and age bracket into Japanese
 * display labels and back. Setting mRawPassword is what fills the private mPassword field, which
 * getPasswordHash then reads, so that setter must run before the getter unless JSON has already
 * supplied the value. The birthday string feeds both getAge and getBirthday, and the two
 * postal-code parts feed getPostalCode. toString dumps the object as JSON, leaving out
 * ObservableField-typed fields.
 */
package jp.quadatec.app.network.model;

import androidx.databinding.ObservableField;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import jp.quadatec.app.util.HashUtil;
import jp.quadatec.app.util.Logger;
import jp.co.ixvomex.retsta.network.BaseModel2;

public class User extends BaseModel2 {
    /**
     * Logs written from getAge carry this tag, which is the simple name of the inner exclusion
     * strategy class.
     */
    private static final String TAG = UserExclusionStrategy.class.getSimpleName();

    /**
     * String constants grouped under an annotation type.
     */
    public @interface Account {
        String GUEST = "guest";
        String APP = "app";
    }

    @SerializedName("userId")
    public String mUserId;

    @SerializedName("account")
    public String mAccount;

    @SerializedName("mailAddress")
    public String mMailAddress;

    @SerializedName("password")
    private String mPassword;
    /**
     * mPassword must be non-null here, either filled from JSON or set through mRawPassword; the
     * stored value is lower-cased on every read.
     */
    public String getPasswordHash() {
        return mPassword.toLowerCase();
    }
    // Setting the raw password also stores its MD5 hash in mPassword.
    public final ObservableField<String> mRawPassword = new ObservableField<String>() {
        // The override keeps the stored hash in step with the raw text on every set, including
        // sets with an unchanged value.
        @Override
        public void set(String value) {
            // Objects.toString(value, null) passes a null value through as null rather than
            // turning it into text.
            mPassword = HashUtil.stringToMd5(Objects.toString(value, null));
            // The hash is written before super.set, so any observer notified by the base set
            // already sees the new mPassword.
            super.set(value);
        }
    };

    @SerializedName("lastName")
    public String mLastName;

    @SerializedName("firstName")
    public String mFirstName;

    @SerializedName("nickname")
    public String mNickname;

    @SerializedName("lastNameRuby")
    public String mLastNameRuby;

    @SerializedName("firstNameRuby")
    public String mFirstNameRuby;

    @SerializedName("birthday")
    public String mBirthday;

    /**
     * The age comes from subtracting two yyyyMMdd numbers and dividing by 10000, which counts
     * whole years only once the birthday's month and day are reached. A birthday exactly one year
     * back differs by 10000 and gives 1, while one day short of that differs by 9999 and gives 0.
     */
    public Integer getAge() {
        String today = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(Calendar.getInstance().getTime());
        try {
            // Removing slashes and dots lets both the yyyy/MM/dd and yyyy.MM.dd forms, as well as
            // bare yyyyMMdd digits, parse as one number.
            String birthday = mBirthday.replaceAll("/", "").replaceAll("\\.", "");

            return (int) ((Long.parseLong(today) - Long.parseLong(birthday)) / 10000);
        } catch (Exception ex) {
            Logger.error(TAG, ex.getMessage(), ex);
        }
        return null;
    }

    @SerializedName("gender")
    public String mGender;
    /**
     * The double-brace initializer makes an anonymous LinkedHashMap subclass, so entries iterate
     * in the order they are put here.
     */
    public static final Map<String, String> GenderMap = new LinkedHashMap<String, String>(){{
        // The key is the stored code and the value is the Japanese display label.
        put("male", "男性");
        put("female", "女性");
        // Because "other" maps to an empty label, getGenderKey("") returns "other".
        put("other", "");
    }};
    /**
     * Reverse lookup by display label with a linear scan, giving the first key whose label equals
     * value. An unmatched or null value returns "".
     */
    public static final String getGenderKey(String value) {
        for (Map.Entry<String, String> s : GenderMap.entrySet()) {
            if (s.getValue().equals(value)) {
                return s.getKey();
            }
        }
        return "";
    }
    public static final String getGenderValue(String key) {
        // Passing the key as the default means an unknown code comes back unchanged, so "unknown"
        // returns "unknown".
        return getGenderValue(key, key);
    }
    /**
     * A null key matches no entry and returns defaultValue.
     */
    public static final String getGenderValue(String key, String defaultValue) {
        for (Map.Entry<String, String> s : GenderMap.entrySet()) {
            if (s.getKey().equals(key)) {
                return s.getValue();
            }
        }
        return defaultValue;
    }

    @SerializedName("job")
    public String mJob;
    /**
     * Stored job codes mapped to display labels, kept in insertion order for iteration.
     */
    public static final Map<String, String> JobMap = new LinkedHashMap<String, String>(){{
        put("none",       "未選択");
        put("office",     "会社員");
        put("executive",  "会社役員");
        put("public",     "公務員");
        put("own",        "自営業・自由業");
        put("home",       "専業主婦・専業主夫");
        put("part",       "パート・アルバイト");
        put("school",     "学生");
        put("retire",     "定年退職");
        put("etc",        "その他");
     }};
    /**
     * Returns the first code whose label equals value, or "" when none does; null never matches.
     */
    public static final String getJobKey(String value) {
         for (Map.Entry<String, String> s : JobMap.entrySet()) {
            if (s.getValue().equals(value)) {
               return s.getKey();
            }
        }
        return "";
    }
    /**
     * An unknown code is returned as given, so it still shows as text when it has no label.
     */
    public static final String getJobValue(String key) {
       return getJobValue(key, key);
    }
    /**
     * A linear scan over the ten entries that returns the label for key, or defaultValue when the
     * key is missing or null.
     */
    public static final String getJobValue(String key, String defaultValue) {
        for (Map.Entry<String, String> s : JobMap.entrySet()) {
            if (s.getKey().equals(key)) {
                return s.getValue();
            }
        }
        return defaultValue;
    }

    @SerializedName("postalCode")
    public List<String> mPostalCode = new ArrayList<>(Arrays.asList(new String[2]));
    public String getPostalCode() {
        // Yields null unless there are exactly two parts and both are non-empty.
        if (mPostalCode == null || mPostalCode.size() != 2 || Objects.toString(mPostalCode.get(0), "").isEmpty() || Objects.toString(mPostalCode.get(1), "").isEmpty()) {
            return null;
        }
        // %3s and %4s left-pad short parts with spaces but never cut long ones, so ["060","0001"]
        // gives "060-0001" and ["60","1"] gives " 60-   1".
        return String.format(Locale.getDefault(), "%3s-%4s", Objects.toString(mPostalCode.get(0), ""), Objects.toString(mPostalCode.get(1), ""));
    }

    @SerializedName("prefecture")
    public String mPrefecture;

    @SerializedName("city")
    public String mCity;
    public String getCityName() {
        // "etc" is turned away here even though CityMap has a label for it, so this method returns
        // null for it.
        if (mCity == null || mCity.isEmpty() || mCity.equals("etc")) {
            return null;
        }

        // A code missing from CityMap also returns null.
        return CityMap.get(mCity);
    }

    /**
     * City codes mapped to display names in insertion order; "etc" is last.
     */
    public static final Map<String, String> CityMap =  new LinkedHashMap<String, String>() {{
        put("sapporo-chuo", "札幌市中央区");
        put("sapporo-kita", "札幌市北区");
        put("sapporo-higashi", "札幌市東区");
        put("sapporo-shiroishi", "札幌市白石区");
        put("sapporo-toyohira", "札幌市豊平区");
        put("sapporo-minami", "札幌市南区");
        put("sapporo-nishi", "札幌市西区");
        put("sapporo-atsubetsu", "札幌市厚別区");
        put("sapporo-teine", "札幌市手稲区");
        put("sapporo-kiyota", "札幌市清田区");
        put("hakodate", "函館市");
        put("otaru", "小樽市");
        put("asahikawa", "旭川市");
        put("muroran", "室蘭市");
        put("kushiro-city", "釧路市");
        put("obihiro", "帯広市");
        put("kitami", "北見市");
        put("yubari", "夕張市");
        put("iwamizawa", "岩見沢市");
        put("abashiri", "網走市");
        put("rumoi", "留萌市");
        put("tomakomai", "苫小牧市");
        put("wakkanai", "稚内市");
        put("bibai", "美唄市");
        put("ashibetsu", "芦別市");
        put("ebetsu", "江別市");
        put("akabira", "赤平市");
        put("mombetsu", "紋別市");
        put("shibetsu-city", "士別市");
        put("nayoro", "名寄市");
        put("mikasa", "三笠市");
        put("nemuro", "根室市");
        put("chitose", "千歳市");
        put("takikawa", "滝川市");
        put("sunagawa", "砂川市");
        put("utashinai", "歌志内市");
        put("fukagawa", "深川市");
        put("furano", "富良野市");
        put("noboribetsu", "登別市");
        put("eniwa", "恵庭市");
        put("date", "伊達市");
        put("kitahiroshima", "北広島市");
        put("ishikari", "石狩市");
        put("hokuto", "北斗市");
        put("tobetsu", "当別町");
        put("shinshinotsu", "新篠津村");
        put("matsumae", "松前町");
        put("fukushima", "福島町");
        put("shiriuchi", "知内町");
        put("kikonai", "木古内町");
        put("nanae", "七飯町");
        put("shikabe", "鹿部町");
        put("mori", "森町");
        put("yakumo", "八雲町");
        put("oshamambe", "長万部町");
        put("esashi-hiyama", "江差町");
        put("kaminokuni", "上ノ国町");
        put("assabu", "厚沢部町");
        put("otobe", "乙部町");
        put("okushiri", "奥尻町");
        put("imakane", "今金町");
        put("setana", "せたな町");
        put("shimamaki", "島牧村");
        put("suttu", "寿都町");
        put("kuromatsunai", "黒松内町");
        put("rankoshi", "蘭越町");
        put("niseko", "ニセコ町");
        put("makkari", "真狩村");
        put("rusutsu", "留寿都村");
        put("kimobetsu", "喜茂別町");
        put("kyogoku", "京極町");
        put("kutchan", "倶知安町");
        put("kyowa", "共和町");
        put("iwanai", "岩内町");
        put("tomari", "泊村");
        put("kamoenai", "神恵内村");
        put("shakotan", "積丹町");
        put("furubira", "古平町");
        put("niki", "仁木町");
        put("yoichi", "余市町");
        put("akaigawa", "赤井川村");
        put("nanporo", "南幌町");
        put("naie", "奈井江町");
        put("kamisunagawa", "上砂川町");
        put("yuni", "由仁町");
        put("naganuma", "長沼町");
        put("kuriyama", "栗山町");
        put("tsukigata", "月形町");
        put("urausu", "浦臼町");
        put("shintotsukawa", "新十津川町");
        put("moseushi", "妹背牛町");
        put("chippubetsu", "秩父別町");
        put("uryu", "雨竜町");
        put("hokuryu", "北竜町");
        put("numata", "沼田町");
        put("takasu", "鷹栖町");
        put("higashikagura", "東神楽町");
        put("tohma", "当麻町");
        put("pippu", "比布町");
        put("aibetsu", "愛別町");
        put("kamikawa", "上川町");
        put("higashikawa", "東川町");
        put("biei", "美瑛町");
        put("kamifurano", "上富良野町");
        put("nakafurano", "中富良野町");
        put("minamifurano", "南富良野町");
        put("shimukappu", "占冠村");
        put("wassamu", "和寒町");
        put("kembuchi", "剣淵町");
        put("shimokawa", "下川町");
        put("bifuka", "美深町");
        put("otoineppu", "音威子府村");
        put("nakagawa", "中川町");
        put("horokanai", "幌加内町");
        put("mashike", "増毛町");
        put("obira", "小平町");
        put("tomamae", "苫前町");
        put("haboro", "羽幌町");
        put("shosanbetsu", "初山別村");
        put("embetsu", "遠別町");
        put("teshio", "天塩町");
        put("sarufutsu", "猿払村");
        put("hamatonbetsu", "浜頓別町");
        put("nakatombetsu", "中頓別町");
        put("esashi-soya", "枝幸町");
        put("toyotomi", "豊富町");
        put("rebun", "礼文町");
        put("rishiri", "利尻町");
        put("rishirifuji", "利尻富士町");
        put("horonobe", "幌延町");
        put("bihoro", "美幌町");
        put("tsubetsu", "津別町");
        put("shari", "斜里町");
        put("kiyosato", "清里町");
        put("koshimizu", "小清水町");
        put("kunneppu", "訓子府町");
        put("oketo", "置戸町");
        put("saroma", "佐呂間町");
        put("engaru", "遠軽町");
        put("yubetsu", "湧別町");
        put("takinoue", "滝上町");
        put("okoppe", "興部町");
        put("nishiokoppe", "西興部村");
        put("oumu", "雄武町");
        put("ozora", "大空町");
        put("toyoura", "豊浦町");
        put("sobetsu", "壮瞥町");
        put("shiraoi", "白老町");
        put("atsuma", "厚真町");
        put("toyako", "洞爺湖町");
        put("abira", "安平町");
        put("mukawa", "むかわ町");
        put("hidaka", "日高町");
        put("biratori", "平取町");
        put("niikappu", "新冠町");
        put("urakawa", "浦河町");
        put("samani", "様似町");
        put("erimo", "えりも町");
        put("shinhidaka", "新ひだか町");
        put("otofuke", "音更町");
        put("shihoro", "士幌町");
        put("kamishihoro", "上士幌町");
        put("shikaoi", "鹿追町");
        put("shintoku", "新得町");
        put("shimizu", "清水町");
        put("memuro", "芽室町");
        put("nakasatsunai", "中札内村");
        put("sarabetsu", "更別村");
        put("taiki", "大樹町");
        put("hiroo", "広尾町");
        put("makubetsu", "幕別町");
        put("ikeda", "池田町");
        put("toyokoro", "豊頃町");
        put("honbetsu", "本別町");
        put("ashoro", "足寄町");
        put("rikubetsu", "陸別町");
        put("urahoro", "浦幌町");
        put("kushiro-town", "釧路町");
        put("akkeshi", "厚岸町");
        put("hamanaka", "浜中町");
        put("shibecha", "標茶町");
        put("teshikaga", "弟子屈町");
        put("tsurui", "鶴居村");
        put("shiranuka", "白糠町");
        put("betsukai", "別海町");
        put("nakashibetsu", "中標津町");
        put("shibetsu-town", "標津町");
        put("rausu", "羅臼町");
        put("etc", "その他");
    }};
    /**
     * Despite its name, this returns a CityMap key: it removes every "area_" substring from value,
     * then returns the first key whose display name equals what is left, or "" when none matches.
     * A null value throws on replace.
     */
    public static final String getCityName(String value) {
        String cityCode = "";

        // With the prefix removed, "area_小樽市" matches the same entry as "小樽市" and yields "otaru".
        value = value.replace("area_", "");

        for (Map.Entry<String, String> s : CityMap.entrySet()) {
            if (s.getValue().equals(value)) {
                cityCode = s.getKey();
                break;
            }
        }
        return cityCode;
    }
    /**
     * The same reverse lookup without the "area_" stripping; a null value matches nothing and
     * returns "".
     */
    public static final String getCityKey(String value) {
        for (Map.Entry<String, String> s : CityMap.entrySet()) {
            if (s.getValue().equals(value)) {
                return s.getKey();
            }
        }
        return "";
    }
    /**
     * Constants for city codes, such as OTARU, which is "otaru", the key that CityMap maps to 小樽市.
     */
    public @interface City {
        String SAPPORO_CHUO = "sapporo-chuo";
        String SAPPORO_KITA = "sapporo-kita";
        String SAPPORO_HIGASHI = "sapporo-higashi";
        String SAPPORO_SHIROISHI = "sapporo-shiroishi";
        String SAPPORO_TOYOHIRA = "sapporo-toyohira";
        String SAPPORO_MINAMI = "sapporo-minami";
        String SAPPORO_NISHI = "sapporo-nishi";
        String SAPPORO_ATSUBETSU = "sapporo-atsubetsu";
        String SAPPORO_TEINE = "sapporo-teine";
        String SAPPORO_KIYOTA = "sapporo-kiyota";
        String HAKODATE = "hakodate";
        String OTARU = "otaru";
        String ASAHIKAWA = "asahikawa";
        String MURORAN = "muroran";
        String KUSHIRO_CITY = "kushiro-city";
        String OBIHIRO = "obihiro";
        String KITAMI = "kitami";
        String YUBARI = "yubari";
        String IWAMIZAWA = "iwamizawa";
        String ABASHIRI = "abashiri";
        String RUMOI = "rumoi";
        String TOMAKOMAI = "tomakomai";
        String WAKKANAI = "wakkanai";
        String BIBAI = "bibai";
        String ASHIBETSU = "ashibetsu";
        String EBETSU = "ebetsu";
        String AKABIRA = "akabira";
        String MOMBETSU = "mombetsu";
        String SHIBETSU_CITY = "shibetsu-city";
        String NAYORO = "nayoro";
        String MIKASA = "mikasa";
        String NEMURO = "nemuro";
        String CHITOSE = "chitose";
        String TAKIKAWA = "takikawa";
        String SUNAGAWA = "sunagawa";
        String UTASHINAI = "utashinai";
        String FUKAGAWA = "fukagawa";
        String FURANO = "furano";
        String NOBORIBETSU = "noboribetsu";
        String ENIWA = "eniwa";
        String DATE = "date";
        String KITAHIROSHIMA = "kitahiroshima";
        String ISHIKARI = "ishikari";
        String HOKUTO = "hokuto";
        String TOBETSU = "tobetsu";
        String SHINSHINOTSU = "shinshinotsu";
        String MATSUMAE = "matsumae";
        String FUKUSHIMA = "fukushima";
        String SHIRIUCHI = "shiriuchi";
        String KIKONAI = "kikonai";
        String NANAE = "nanae";
        String SHIKABE = "shikabe";
        String MORI = "mori";
        String YAKUMO = "yakumo";
        String OSHAMAMBE = "oshamambe";
        String ESASHI_HIYAMA = "esashi-hiyama";
        String KAMINOKUNI = "kaminokuni";
        String ASSABU = "assabu";
        String OTOBE = "otobe";
        String OKUSHIRI = "okushiri";
        String IMAKANE = "imakane";
        String SETANA = "setana";
        String SHIMAMAKI = "shimamaki";
        String SUTTU = "suttu";
        String KUROMATSUNAI = "kuromatsunai";
        String RANKOSHI = "rankoshi";
        String NISEKO = "niseko";
        String MAKKARI = "makkari";
        String RUSUTSU = "rusutsu";
        String KIMOBETSU = "kimobetsu";
        String KYOGOKU = "kyogoku";
        String KUTCHAN = "kutchan";
        String KYOWA = "kyowa";
        String IWANAI = "iwanai";
        String TOMARI = "tomari";
        String KAMOENAI = "kamoenai";
        String SHAKOTAN = "shakotan";
        String FURUBIRA = "furubira";
        String NIKI = "niki";
        String YOICHI = "yoichi";
        String AKAIGAWA = "akaigawa";
        String NANPORO = "nanporo";
        String NAIE = "naie";
        String KAMISUNAGAWA = "kamisunagawa";
        String YUNI = "yuni";
        String NAGANUMA = "naganuma";
        String KURIYAMA = "kuriyama";
        String TSUKIGATA = "tsukigata";
        String URAUSU = "urausu";
        String SHINTOTSUKAWA = "shintotsukawa";
        String MOSEUSHI = "moseushi";
        String CHIPPUBETSU = "chippubetsu";
        String URYU = "uryu";
        String HOKURYU = "hokuryu";
        String NUMATA = "numata";
        String TAKASU = "takasu";
        String HIGASHIKAGURA = "higashikagura";
        String TOHMA = "tohma";
        String PIPPU = "pippu";
        String AIBETSU = "aibetsu";
        String KAMIKAWA = "kamikawa";
        String HIGASHIKAWA = "higashikawa";
        String BIEI = "biei";
        String KAMIFURANO = "kamifurano";
        String NAKAFURANO = "nakafurano";
        String MINAMIFURANO = "minamifurano";
        String SHIMUKAPPU = "shimukappu";
        String WASSAMU = "wassamu";
        String KEMBUCHI = "kembuchi";
        String SHIMOKAWA = "shimokawa";
        String BIFUKA = "bifuka";
        String OTOINEPPU = "otoineppu";
        String NAKAGAWA = "nakagawa";
        String HOROKANAI = "horokanai";
        String MASHIKE = "mashike";
        String OBIRA = "obira";
        String TOMAMAE = "tomamae";
        String HABORO = "haboro";
        String SHOSANBETSU = "shosanbetsu";
        String EMBETSU = "embetsu";
        String TESHIO = "teshio";
        String SARUFUTSU = "sarufutsu";
        String HAMATONBETSU = "hamatonbetsu";
        String NAKATOMBETSU = "nakatombetsu";
        String ESASHI_SOYA = "esashi-soya";
        String TOYOTOMI = "toyotomi";
        String REBUN = "rebun";
        String RISHIRI = "rishiri";
        String RISHIRIFUJI = "rishirifuji";
        String HORONOBE = "horonobe";
        String BIHORO = "bihoro";
        String TSUBETSU = "tsubetsu";
        String SHARI = "shari";
        String KIYOSATO = "kiyosato";
        String KOSHIMIZU = "koshimizu";
        String KUNNEPPU = "kunneppu";
        String OKETO = "oketo";
        String SAROMA = "saroma";
        String ENGARU = "engaru";
        String YUBETSU = "yubetsu";
        String TAKINOUE = "takinoue";
        String OKOPPE = "okoppe";
        String NISHIOKOPPE = "nishiokoppe";
        String OUMU = "oumu";
        String OZORA = "ozora";
        String TOYOURA = "toyoura";
        String SOBETSU = "sobetsu";
        String SHIRAOI = "shiraoi";
        String ATSUMA = "atsuma";
        String TOYAKO = "toyako";
        String ABIRA = "abira";
        String MUKAWA = "mukawa";
        String HIDAKA = "hidaka";
        String BIRATORI = "biratori";
        String NIIKAPPU = "niikappu";
        String URAKAWA = "urakawa";
        String SAMANI = "samani";
        String ERIMO = "erimo";
        String SHINHIDAKA = "shinhidaka";
        String OTOFUKE = "otofuke";
        String SHIHORO = "shihoro";
        String KAMISHIHORO = "kamishihoro";
        String SHIKAOI = "shikaoi";
        String SHINTOKU = "shintoku";
        String SHIMIZU = "shimizu";
        String MEMURO = "memuro";
        String NAKASATSUNAI = "nakasatsunai";
        String SARABETSU = "sarabetsu";
        String TAIKI = "taiki";
        String HIROO = "hiroo";
        String MAKUBETSU = "makubetsu";
        String IKEDA = "ikeda";
        String TOYOKORO = "toyokoro";
        String HONBETSU = "honbetsu";
        String ASHORO = "ashoro";
        String RIKUBETSU = "rikubetsu";
        String URAHORO = "urahoro";
        String KUSHIRO_TOWN = "kushiro-town";
        String AKKESHI = "akkeshi";
        String HAMANAKA = "hamanaka";
        String SHIBECHA = "shibecha";
        String TESHIKAGA = "teshikaga";
        String TSURUI = "tsurui";
        String SHIRANUKA = "shiranuka";
        String BETSUKAI = "betsukai";
        String NAKASHIBETSU = "nakashibetsu";
        String SHIBETSU_TOWN = "shibetsu-town";
        String RAUSU = "rausu";
        String ETC = "etc";
    }

    /**
     * Age-bracket keys mapped to labels in display order; "under" and "over" bound the decade keys
     * "10" through "60".
     */
    public static final Map<String, String> AgeMap = new LinkedHashMap<String, String>(){{
        put("under", "10歳未満");
        put("10", "10代");
        put("20", "20代");
        put("30", "30代");
        put("40", "40代");
        put("50", "50代");
        put("60", "60代");
        put("over", "70歳以上");
    }};

    @SerializedName("address")
    public String mAddress;
    @SerializedName("phoneNumber")
    public String mPhoneNumber;

    @SerializedName("region")
    public String mRegion;

    @SerializedName("married")
    public String mMarried;

    @SerializedName("other")
    public String mOther;

    @SerializedName("alertRegions")
    public List<String> mAlertRegions;

    @Override
    public String toString() {
        // A new Gson instance is built on each call. Only ObservableField-typed fields are
        // skipped, so the JSON keeps the stored mPassword value under "password" but not
        // mRawPassword.
        return new GsonBuilder().setExclusionStrategies(new UserExclusionStrategy()).create().toJson(this);
    }

    private class UserExclusionStrategy implements ExclusionStrategy {
        @Override
        public boolean shouldSkipClass(Class<?> clazz) {
            return false;
        }
        @Override
        public boolean shouldSkipField(FieldAttributes f) {
            // getDeclaredClass gives the field's declared raw type, so mRawPassword matches
            // ObservableField.class even though its object is an anonymous subclass.
            return (f.getDeclaredClass() == ObservableField.class);
        }
    }

    /**
     * Tries the slash form first and then the dot form. Each new Calendar starts from the current
     * instant, and setTime then replaces it with midnight of the parsed date in the default time
     * zone. Unlike getAge, bare yyyyMMdd digits fail both patterns here.
     */
    public Calendar getBirthday() {
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
        try {
            Calendar ret = Calendar.getInstance();

            // SimpleDateFormat is lenient by default and parses from the start without needing to
            // use the whole string, so out-of-range fields roll over rather than fail.
            ret.setTime(format1.parse(mBirthday));

            return ret;
        } catch (Exception e) {
            // Reached when the slash form fails to parse, and also when mBirthday is null, since
            // parse throws on null.
            SimpleDateFormat format2 = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());
            try {
                Calendar ret = Calendar.getInstance();

                ret.setTime(format2.parse(mBirthday));

                return ret;
            } catch (Exception ee) {
                // Returns null when neither pattern parses, including when mBirthday is null.
                return null;
            }
        }
    }

}
