/*
 * Label and value for one refund choice; toString returns the label, so an adapter such as
 * ArrayAdapter shows it as the item text.
 */
package com.e1858.mall.order;

class RefundOption {
    final MallOrderRefundActivity activity;

    String label;
    int value;

    public RefundOption(MallOrderRefundActivity activity, String label, int value) {
        this.activity = activity;
        this.label = label;
        this.value = value;
    }

    @Override
    public String toString() {
        return label;
    }
}
