// Replacement for the Jiguang analytics SDK's purchase event (served by no registry).
package cn.jiguang.analytics.android.api;

public class PurchaseEvent extends Event {

	public PurchaseEvent() {
		super("purchase");
	}

	public void setPurchaseGoodsid(String purchaseGoodsid) {
		set("purchaseGoodsid", purchaseGoodsid);
	}

	public void setPurchaseGoodsname(String purchaseGoodsname) {
		set("purchaseGoodsname", purchaseGoodsname);
	}

	public void setPurchasePrice(double purchasePrice) {
		set("purchasePrice", purchasePrice);
	}

	public void setPurchaseSuccess(boolean purchaseSuccess) {
		set("purchaseSuccess", purchaseSuccess);
	}

	public void setPurchaseGoodstype(String purchaseGoodstype) {
		set("purchaseGoodstype", purchaseGoodstype);
	}

	public void setPurchaseGoodsCount(int purchaseGoodsCount) {
		set("purchaseGoodsCount", purchaseGoodsCount);
	}
}
