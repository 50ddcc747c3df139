package prj.chameleon.entity;

/** Replacement for the aggregator SDK's purchase, as the game fills it in. */
public class PayParam {
    public String orderId, productID, productName, payInfo;
    /** In the smallest currency unit. */
    public int realPayMoney;
    public int productCount;

    public String getOrderId() { return orderId; }
    public int getRealPayMoney() { return realPayMoney; }
    public int getProductCount() { return productCount; }
    public String getProductID() { return productID; }
    public String getProductName() { return productName; }
    public String getPayInfo() { return payInfo; }
}
