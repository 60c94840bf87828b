/*
 * Holds one meter-reading record as plain public fields. These cover unit price, meter codes and
 * state, previous and current readings and balances, operator, photo links with their source codes
 * and the household count, plus extra values for transfer, next-cycle and paid-bill cases. Each of
 * the four constructors fills a different subset of fields and leaves the rest at Java defaults:
 * null for String and List, 0 for int. Which fields carry data therefore depends on the
 * constructor the caller chose. Readings, balances and prices stay strings exactly as passed; no
 * constructor parses or checks them.
 */
package com.zaldevex.android.manager.bean;

import java.util.List;

/**
 * No constructor assigns oldMeterNum, so it stays null unless written through its public field
 * after construction. The fields declared below the constructors are still initialized before any
 * constructor body runs, so where they sit in the class has no effect.
 */
public class OrderModelList {
    /**
     * 单位用电价格
     */
    public String useUnitPrice;

  /**
   * 电表编号
   */
  public String sourceCode;

  /**
   * 电表原编号
   */
  public String oldMeterNum;
  /**
   * 表控编号
   */
  public String meterCode;

  /**
   * 电表状态
   */
  public String meterState;

  /**
   * 上一次止码
   */
  public String beforeNum;

  /**
   * 本次止码
   */
  public String displayNum;


  /**
   * 上次余额
   */
  public String beforeBalance;

  /**
   * 本次余额
   */
  public String displayBalance;

  /**
   * 运行人员
   */
  public String operator;


  /**
   * 操作人id
   */
  public String operatorId;

  /**
   * 止码照片
   */
  public String displayNumPic;

    /**
     * 止码照片来源
     */
    public int displayNumPicSource;


  /**
   * 余额照片
   */
  public String displayBalancePic;

    /**
     * 余额照片来源
     */
    public int displayBalancePicSource;


  /**
   * 总户次
   */
  public int userNum;





  /**
   * @param useUnitPrice
   * @param sourceCode
   * @param meterCode
   * @param meterState
   * @param beforeNum
   * @param displayNum
   * @param beforeBalance
   * @param operator
   * @param operatorId
   * @param displayNumPic
   * @param displayBalancePic
   * @param userNum
   */
  public OrderModelList(String useUnitPrice,
                        String sourceCode,
                        String meterCode,
                        String meterState,
                        String beforeNum,
                        String displayNum,
                        String beforeBalance,
                        String displayBalance,
                        String operator,
                        String operatorId,
                        String displayNumPic,
                        String displayBalancePic,
                        int userNum , int isZZ,  String nextDisplayNum,  String nextBalance,String displayNumPic2,String displayNumPicRemarks,int displayNumPicSource,int displayBalancePicSource,int displayNumPic2Source) {
    // This is the fullest overload. Besides the shared fields it sets the transfer flag, the
    // next-cycle reading and balance, the second photo with its remarks, and all three photo
    // source codes. payedDisplayNum, payedPicUrls and ownerSettlementAmount stay null.
    this.useUnitPrice = useUnitPrice;
    this.sourceCode = sourceCode;
    this.meterCode = meterCode;
    this.meterState = meterState;
    this.beforeNum = beforeNum;
    this.displayNum = displayNum;
    this.beforeBalance = beforeBalance;
    this.displayBalance = displayBalance;
    this.operator = operator;
    this.operatorId = operatorId;
    this.displayNumPic = displayNumPic;
    this.displayBalancePic = displayBalancePic;
    this.userNum = userNum;
    // isZZ is stored as given; every other constructor leaves it at 0.
    this.isZZ = isZZ;
    this.nextDisplayNum = nextDisplayNum;
    this.nextBalance = nextBalance;
    this.displayNumPic2 = displayNumPic2;
    this.displayNumPicRemarks = displayNumPicRemarks;
      // The three photo source codes are set only here, so under every other overload they remain
      // 0.
      this.displayNumPicSource = displayNumPicSource;
      this.displayBalancePicSource = displayBalancePicSource;
      this.displayNumPic2Source = displayNumPic2Source;
  }



  /**
   * This fifteen-argument overload has no transfer, next-cycle or photo-source values, so those
   * fields stay null or 0. It has the same number of parameters as the last overload. Java picks
   * between the two by the twelfth argument: a String displayBalancePic selects this one, and an
   * int userNum selects the other.
   */
  public OrderModelList(String useUnitPrice,
                        String sourceCode,
                        String meterCode,
                        String meterState,
                        String beforeNum,
                        String displayNum,
                        String beforeBalance,
                        String displayBalance,
                        String operator,
                        String operatorId,
                        String displayNumPic,
                        String displayBalancePic,
                        int userNum ,
                        String displayNumPic2,
                        String displayNumPicRemarks) {
    this.useUnitPrice = useUnitPrice;
    this.sourceCode = sourceCode;
    this.meterCode = meterCode;
    this.meterState = meterState;
    this.beforeNum = beforeNum;
    this.displayNum = displayNum;
    this.beforeBalance = beforeBalance;
    this.displayBalance = displayBalance;
    this.operator = operator;
    this.operatorId = operatorId;
    this.displayNumPic = displayNumPic;
    this.displayBalancePic = displayBalancePic;
    this.userNum = userNum;
    // displayNumPic2 and displayNumPicRemarks are the only extras this overload adds to the shared
    // fields.
    this.displayNumPic2 = displayNumPic2;
    this.displayNumPicRemarks = displayNumPicRemarks;
  }



  /**
   * @param useUnitPrice
   * @param sourceCode
   * @param meterCode
   * @param meterState
   * @param beforeNum
   * @param displayNum
   * @param beforeBalance
   * @param operator
   * @param operatorId
   * @param displayNumPic
   * @param displayBalancePic
   * @param userNum
   * @param payedDisplayNum
   * @param payedPicUrls
   * @param displayNumPic2
   * @param ownerSettlementAmount
   */
  public OrderModelList(String useUnitPrice,
                        String sourceCode,
                        String meterCode,
                        String meterState,
                        String beforeNum,
                        String displayNum,
                        String beforeBalance,
                        String displayBalance,
                        String operator,
                        String operatorId,
                        String displayNumPic,
                        String displayBalancePic,
                        int userNum ,
                        String payedDisplayNum,
                        List<String> payedPicUrls,
                        String displayNumPic2,
                        String ownerSettlementAmount) {
    // This overload is for paid-bill records. Alongside the shared fields it sets payedDisplayNum,
    // payedPicUrls, displayNumPic2 and ownerSettlementAmount. The remarks, next-cycle values,
    // transfer flag and source codes stay at their defaults.
    this.useUnitPrice = useUnitPrice;
    this.sourceCode = sourceCode;
    this.meterCode = meterCode;
    this.meterState = meterState;
    this.beforeNum = beforeNum;
    this.displayNum = displayNum;
    this.beforeBalance = beforeBalance;
    this.displayBalance = displayBalance;
    this.operator = operator;
    this.operatorId = operatorId;
    this.displayNumPic = displayNumPic;
    this.displayBalancePic = displayBalancePic;
    this.userNum = userNum;
    this.payedDisplayNum = payedDisplayNum;
    // Only the list reference is stored, so later changes the caller makes to that list also show
    // through this field.
    this.payedPicUrls = payedPicUrls;
    this.displayNumPic2 = displayNumPic2;
    this.ownerSettlementAmount = ownerSettlementAmount;
  }



  /**
   * @param useUnitPrice
   * @param sourceCode
   * @param meterCode
   * @param meterState
   * @param beforeNum
   * @param displayNum
   * @param beforeBalance
   * @param operator
   * @param operatorId
   * @param displayNumPic
   * @param userNum
   */
  public OrderModelList(String useUnitPrice,
                        String sourceCode,
                        String meterCode,
                        String meterState,
                        String beforeNum,
                        String displayNum,
                        String beforeBalance,
                        String displayBalance,
                        String operator,
                        String operatorId,
                        String displayNumPic,
                        int userNum ,
                        List<String> payedPicUrls,
                        String displayNumPic2,
                        String ownerSettlementAmount) {
    // This works like the paid-bill overload but takes neither displayBalancePic nor
    // payedDisplayNum, so both stay null after this constructor.
    this.useUnitPrice = useUnitPrice;
    this.sourceCode = sourceCode;
    this.meterCode = meterCode;
    this.meterState = meterState;
    this.beforeNum = beforeNum;
    this.displayNum = displayNum;
    this.beforeBalance = beforeBalance;
    this.displayBalance = displayBalance;
    this.operator = operator;
    this.operatorId = operatorId;
    this.displayNumPic = displayNumPic;
    // Here userNum directly follows displayNumPic, one position earlier than in the other
    // overloads, so arguments must follow this exact order.
    this.userNum = userNum;
    this.payedPicUrls = payedPicUrls;
    this.displayNumPic2 = displayNumPic2;
    this.ownerSettlementAmount = ownerSettlementAmount;
  }

  /**
   * 业主结算金额
   */
  public String ownerSettlementAmount;

  /**
   * 下一次止码
   */
  public String nextDisplayNum;

  /**
   * 下一次余额
   */
  public String nextBalance;

  /**
   * 副表止码照片
   */
  public String displayNumPic2;

  /**
   * 副表止码照片来源
   */
  public int displayNumPic2Source;

  /**
   * 副表备注
   */
  public String displayNumPicRemarks;

  /**
   * 是否是转账
   */
  public int isZZ;


  /**
   * 已支付账单本次止码
   */
  public String payedDisplayNum;

  /**
   * 已支付账单照片
   */
  public List<String> payedPicUrls;





}
