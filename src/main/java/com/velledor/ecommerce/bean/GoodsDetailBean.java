/*
 * Describes one product as returned by the API: identity, pricing, reward amounts, shipping
 * template, stock, attributes, SKUs, a nested product info object and, for bundles, a list of
 * child products of this same type. As a Parcelable, writeToParcel writes every field declared
 * here in a fixed sequence, and the Parcel constructor reads them back in that same sequence. This
 * also lets packages nest recursively through CREATOR. isSelected and selectNum travel through the
 * parcel together with the API data.
 */
package com.velledor.ecommerce.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenvavia.common.network.ApiResponse;

import java.util.List;

public class GoodsDetailBean extends ApiResponse<GoodsDetailBean> implements Parcelable {

    private String productId; //商品ID
    private String id; //商品ID
    private int    goodsType; //商品类型 1套餐商品 2普通商品
    private String name; //名称
    private int    isCloud; //是否有提速券标志位
    private int    isCloudNum; //提速券数量
    private int    cloudNumber; //提速券期数
    private int    isPackage; //是否是套餐
    private String sideName; //辅助名称
    private String categoryId; //类目id  255分类板块ID
    private String videoTranscodeUrl; //视频地址
    private String videoImage; //视频封面
    private String shareUrl; //分享链接
    private List<String> coverImages; //轮播图片集合
    private List<String> detail;
    private double price; //商品原价
    private double sale; //商品销售价格
    private double plain; //普通账户收益
    private double plus; //plus账户收益
    private double train; //提升账户收益
    private double serv; //服务账户收益
    private double partner; //合伙人收益
    private double ltFristReward; //常规账户返利一级返利
    private double ltSecReward; //常规账户返利二级返利
    private double yearFristReward; //年费账户返利一级返利
    private double yearSecReward; //年费账户返利二级返利
    private String expressId; // 快递费模板ID
    private double expressFee; // 快递费模板费用
    private double expressWeight; // 快递费模板重量
    private int qty; //商品库存 商品已售数量

    private int status; //-1删除 0下架 1上架

    private List<AttributesBean> attributes;
    private List<SkuBean> skus;

    private int limitnum; //限购数量

    private int num;
    private ProductInfoBean productInfo; //单主属性
    private List<GoodsDetailBean> packages; //套装

    /**
     * These two carry no API comment, yet they are written and read with the rest, so a selection
     * state survives being parceled.
     */
    private boolean isSelected;
    private int selectNum;

    /**
     * Reads fields in exactly the order writeToParcel writes them, which differs from declaration
     * order (id comes before productId); a Parcel stores no field names, so reordering one side
     * without the other shifts every later value.
     */
    protected GoodsDetailBean(Parcel in) {
        id = in.readString();
        productId = in.readString();
        goodsType = in.readInt();
        name = in.readString();
        isCloud = in.readInt();
        isCloudNum = in.readInt();
        cloudNumber = in.readInt();
        // isCloud, isCloudNum, cloudNumber and isPackage are four consecutive ints, so a swap
        // among them on one side passes unnoticed and mixes up their values.
        isPackage = in.readInt();
        sideName = in.readString();
        categoryId = in.readString();
        videoTranscodeUrl = in.readString();
        videoImage = in.readString();
        shareUrl = in.readString();
        // createStringArrayList returns null when writeStringList was given null, so coverImages
        // and detail keep their null-ness across the parcel.
        coverImages = in.createStringArrayList();
        detail = in.createStringArrayList();
        // Eleven doubles follow back to back, from price to yearSecReward; swapping two of them
        // here or in writeToParcel raises no error but silently exchanges their values, for
        // example sale would receive the original price.
        price = in.readDouble();
        sale = in.readDouble();
        plain = in.readDouble();
        plus = in.readDouble();
        train = in.readDouble();
        serv = in.readDouble();
        partner = in.readDouble();
        ltFristReward = in.readDouble();
        ltSecReward = in.readDouble();
        yearFristReward = in.readDouble();
        yearSecReward = in.readDouble();
        // expressId is a string placed between doubles, so reading it as a double would misalign
        // every field that follows.
        expressId = in.readString();
        expressFee = in.readDouble();
        expressWeight = in.readDouble();
        qty = in.readInt();
        status = in.readInt();
        // Typed lists rely on each element type's CREATOR, so AttributesBean and SkuBean must be
        // Parcelable, with their own read and write orders kept in step.
        attributes = in.createTypedArrayList(AttributesBean.CREATOR);
        skus = in.createTypedArrayList(SkuBean.CREATOR);
        limitnum = in.readInt();
        num = in.readInt();
        // ProductInfoBean's class loader is passed so the framework can instantiate the class
        // named in the parcel; a null productInfo written by writeParcelable reads back as null.
        productInfo = in.readParcelable(ProductInfoBean.class.getClassLoader());
        // Recursion through this class's own CREATOR rebuilds nested bundle items, each of them
        // read with this same constructor.
        packages = in.createTypedArrayList(GoodsDetailBean.CREATOR);
        // The flag was written as a byte of 1 or 0, so any non-zero byte reads back as true.
        isSelected = in.readByte() != 0;
        selectNum = in.readInt();
    }

    /**
     * Android looks up this static field by name when unparceling, so it must stay public, static
     * and named CREATOR.
     */
    public static final Creator<GoodsDetailBean> CREATOR = new Creator<GoodsDetailBean>() {
        @Override
        public GoodsDetailBean createFromParcel(Parcel in) {
            return new GoodsDetailBean(in);
        }

        @Override
        public GoodsDetailBean[] newArray(int size) {
            return new GoodsDetailBean[size];
        }
    };

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIsCloud() {
        return isCloud;
    }

    public void setIsCloud(int isCloud) {
        this.isCloud = isCloud;
    }

    public int getIsCloudNum() {
        return isCloudNum;
    }

    public void setIsCloudNum(int isCloudNum) {
        this.isCloudNum = isCloudNum;
    }

    public int getCloudNumber() {
        return cloudNumber;
    }

    public void setCloudNumber(int cloudNumber) {
        this.cloudNumber = cloudNumber;
    }

    public int getIsPackage() {
        return isPackage;
    }

    public void setIsPackage(int isPackage) {
        this.isPackage = isPackage;
    }

    public String getSideName() {
        return sideName;
    }

    public void setSideName(String sideName) {
        this.sideName = sideName;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getVideoTranscodeUrl() {
        return videoTranscodeUrl;
    }

    public void setVideoTranscodeUrl(String videoTranscodeUrl) {
        this.videoTranscodeUrl = videoTranscodeUrl;
    }

    public String getVideoImage() {
        return videoImage;
    }

    public void setVideoImage(String videoImage) {
        this.videoImage = videoImage;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public List<String> getCoverImages() {
        return coverImages;
    }

    public void setCoverImages(List<String> coverImages) {
        this.coverImages = coverImages;
    }

    public List<String> getDetail() {
        return detail;
    }

    public void setDetail(List<String> detail) {
        this.detail = detail;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getSale() {
        return sale;
    }

    public void setSale(double sale) {
        this.sale = sale;
    }

    public double getPlain() {
        return plain;
    }

    public void setPlain(double plain) {
        this.plain = plain;
    }

    public double getPlus() {
        return plus;
    }

    public void setPlus(double plus) {
        this.plus = plus;
    }

    public double getTrain() {
        return train;
    }

    public void setTrain(double train) {
        this.train = train;
    }

    public double getServ() {
        return serv;
    }

    public void setServ(double serv) {
        this.serv = serv;
    }

    public double getPartner() {
        return partner;
    }

    public void setPartner(double partner) {
        this.partner = partner;
    }

    public double getLtFristReward() {
        return ltFristReward;
    }

    public void setLtFristReward(double ltFristReward) {
        this.ltFristReward = ltFristReward;
    }

    public double getLtSecReward() {
        return ltSecReward;
    }

    public void setLtSecReward(double ltSecReward) {
        this.ltSecReward = ltSecReward;
    }

    public double getYearFristReward() {
        return yearFristReward;
    }

    public void setYearFristReward(double yearFristReward) {
        this.yearFristReward = yearFristReward;
    }

    public double getYearSecReward() {
        return yearSecReward;
    }

    public void setYearSecReward(double yearSecReward) {
        this.yearSecReward = yearSecReward;
    }

    public String getExpressId() {
        return expressId;
    }

    public void setExpressId(String expressId) {
        this.expressId = expressId;
    }

    public double getExpressFee() {
        return expressFee;
    }

    public void setExpressFee(double expressFee) {
        this.expressFee = expressFee;
    }

    public double getExpressWeight() {
        return expressWeight;
    }

    public void setExpressWeight(double expressWeight) {
        this.expressWeight = expressWeight;
    }

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<AttributesBean> getAttributes() {
        return attributes;
    }

    public void setAttributes(List<AttributesBean> attributes) {
        this.attributes = attributes;
    }

    public List<SkuBean> getSkus() {
        return skus;
    }

    public void setSkus(List<SkuBean> skus) {
        this.skus = skus;
    }

    public int getLimitnum() {
        return limitnum;
    }

    public void setLimitnum(int limitnum) {
        this.limitnum = limitnum;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public ProductInfoBean getProductInfo() {
        return productInfo;
    }

    public void setProductInfo(ProductInfoBean productInfo) {
        this.productInfo = productInfo;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this bean.
     */
    public List<GoodsDetailBean> getPackages() {
        return packages;
    }

    public void setPackages(List<GoodsDetailBean> packages) {
        this.packages = packages;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public int getSelectNum() {
        return selectNum;
    }

    public void setSelectNum(int selectNum) {
        this.selectNum = selectNum;
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in the same order the Parcel constructor reads them; any new field must go in
     * at the same position in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(productId);
        dest.writeInt(goodsType);
        dest.writeString(name);
        dest.writeInt(isCloud);
        dest.writeInt(isCloudNum);
        dest.writeInt(cloudNumber);
        dest.writeInt(isPackage);
        dest.writeString(sideName);
        dest.writeString(categoryId);
        dest.writeString(videoTranscodeUrl);
        dest.writeString(videoImage);
        dest.writeString(shareUrl);
        // writeStringList accepts null and records it, and the reading side turns that back into
        // null.
        dest.writeStringList(coverImages);
        dest.writeStringList(detail);
        dest.writeDouble(price);
        dest.writeDouble(sale);
        dest.writeDouble(plain);
        dest.writeDouble(plus);
        dest.writeDouble(train);
        dest.writeDouble(serv);
        dest.writeDouble(partner);
        dest.writeDouble(ltFristReward);
        dest.writeDouble(ltSecReward);
        dest.writeDouble(yearFristReward);
        dest.writeDouble(yearSecReward);
        dest.writeString(expressId);
        dest.writeDouble(expressFee);
        dest.writeDouble(expressWeight);
        dest.writeInt(qty);
        dest.writeInt(status);
        dest.writeTypedList(attributes);
        dest.writeTypedList(skus);
        dest.writeInt(limitnum);
        dest.writeInt(num);
        // flags are passed down so the nested parcelable sees the same write context, such as
        // PARCELABLE_WRITE_RETURN_VALUE.
        dest.writeParcelable(productInfo, flags);
        // Each GoodsDetailBean in packages is written through this method again, so a bundle's
        // children are flattened into the same parcel.
        dest.writeTypedList(packages);
        // Stored as a single byte, 1 for true and 0 for false, matching the readByte check in the
        // constructor.
        dest.writeByte((byte) (isSelected ? 1 : 0));
        // selectNum is the final value, so anything appended after it must also be read after
        // selectNum in the constructor.
        dest.writeInt(selectNum);
    }
}
