/*
 * Holds withdrawal limits as plain data: per-day amount and count limits as ints, and a charge
 * percentage, id and minimum amount as wrappers. It has getters and setters and no logic.
 */
package com.valrotec.android.tl.common.bean;

public class WithdrawLimitBean {


    /**
     * Primitive ints read as 0 when never set, so 0 here cannot be told apart from an unset limit.
     */
    private int maxWithdrawalDay;

    private int maxWithdrawalTimesDay;

    /**
     * The Double and Long fields stay null until set; check them before unboxing.
     */
    private Double chargePercent;

    private Long id;

    private Double minWithdrawal;

    public int getMaxWithdrawalDay() {
        return maxWithdrawalDay;
    }

    public void setMaxWithdrawalDay(int maxWithdrawalDay) {
        this.maxWithdrawalDay = maxWithdrawalDay;
    }

    public int getMaxWithdrawalTimesDay() {
        return maxWithdrawalTimesDay;
    }

    public void setMaxWithdrawalTimesDay(int maxWithdrawalTimesDay) {
        this.maxWithdrawalTimesDay = maxWithdrawalTimesDay;
    }

    public Double getChargePercent() {
        return chargePercent;
    }

    public void setChargePercent(Double chargePercent) {
        this.chargePercent = chargePercent;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Double getMinWithdrawal() {
        return minWithdrawal;
    }

    public void setMinWithdrawal(Double minWithdrawal) {
        this.minWithdrawal = minWithdrawal;
    }
}
